/*
 * Runs a powered distillery with nine slots: clay jars in 0, two ingredients in 1 and 2, and
 * products in 3 to 8. Whenever canTick(40) passes, a common tick first pushes products to
 * neighbors, then stops if slot 8 is full. Otherwise canWork finds a recipe, dry-runs input
 * removal and product insertion, and asks the base class for power. When all of that passes,
 * workCycle removes the inputs, adds the products, takes the jars, and clears the recipe and tick
 * counter.
 */
package ru.bravazo.extrawitchery.common.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.msrandom.witchery.init.data.recipes.WitcheryRecipeTypes;
import net.msrandom.witchery.init.items.WitcheryFumeItems;
import net.msrandom.witchery.recipe.DistilleryRecipe;
import net.msrandom.witchery.util.WitcheryUtils;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.config.property.PropertyMachine;
import ru.bravazo.ticlib.api.inventory.utils.InventoryUtil;
import ru.bravazo.ticlib.api.utils.helper.ArrayHelper;

public class TileEntityAdvancedDistillery extends BaseTilePowerSource {


    private static final int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(9);

    /**
     * The six product slots 3 to 8, the ones pushed to neighbors.
     */
    private static final int[] ACCESSIBLE_SLOT_SIDE = ArrayHelper.createIntArray(6, 3);

    /**
     * Replaced on each canWork call and cleared by resetProgress; null means no matching recipe.
     */
    @Nullable
    private DistilleryRecipe currentRecipe;

    /**
     * Work interval and power cost per cycle, read once in the constructor from this class's
     * machine config.
     */
    private final int workTickBase;
    private final int consumePower;


    public TileEntityAdvancedDistillery() {
        super("advanced_distillery", 9, 64);
        PropertyMachine property = ExtraWitchery.getInstance().getConfig().getMachineProperty(TileEntityAdvancedDistillery.class);
        this.workTickBase = property.getWorkTicksBase();
        this.consumePower = property.getConsumePowerAmount();
    }

    /**
     * Slot 0 takes only clay jars, and slots 1 and 2 take anything except clay jars. Empty stacks
     * and slots 3 to 8 are refused, so side insertion through func_180462_a can never fill the
     * product slots.
     */
    @Override
    public boolean func_94041_b(int slot, @Nonnull ItemStack itemStack) {
        if (itemStack.func_190926_b()) {
            return false;
        }
        if (slot == 0) {
            return itemStack.func_77973_b() == WitcheryFumeItems.CLAY_JAR;
        } else {
            return slot > 0 && slot < 3 && itemStack.func_77973_b() != WitcheryFumeItems.CLAY_JAR;
        }
    }

    protected void processCommonTick() {
        if (this.canTick(40)) {
            InventoryUtil.exportItemsToNeighbor(this, ACCESSIBLE_SLOT_SIDE);
        }
        // Only the last product slot is checked: when it is full, the tick ends before any recipe
        // lookup or power draw.
        if (this.checkIfOutputIsBusy(8)) {
            return;
        }
        if (this.canWork()) {
            workCycle();
        }
    }


    private void workCycle() {
        if (this.currentRecipe != null) {
            extractItemsForRecipe(false);
            addOutputItem(false);
            // Jars are taken from slot 0 after products are added; canWork has confirmed that slot
            // 0 holds enough of them.
            this.func_70298_a(0, this.currentRecipe.getJars());
            resetProgress();
        }
    }


    /**
     * At least one ingredient slot must hold items. The stacks from slots 1 and 2, empty or not,
     * are passed as the set to remove starting from slot 1. isCheck only flips the final flag, so
     * the dry run and the real run search in the same way.
     */
    protected boolean extractItemsForRecipe(boolean isCheck) {
        if (this.currentRecipe != null) {
            ItemStack itemStackInput = this.func_70301_a(1);
            ItemStack itemStackInput1 = this.func_70301_a(2);
            if (itemStackInput.func_190926_b() && itemStackInput1.func_190926_b()) {
                return false;
            }
            NonNullList<ItemStack> inputs = NonNullList.func_191196_a();
            inputs.add(itemStackInput);
            inputs.add(itemStackInput1);
            return InventoryUtil.removeSets(this.internalInventory, 1, inputs, null, false, true, false, !isCheck);
        }
        return false;
    }


    /**
     * Products go to slots 3 to 8 on both runs; the real run writes straight into the inventory.
     */
    protected boolean addOutputItem(boolean isCheck) {
        if (this.currentRecipe == null) {
            return false;
        }
        NonNullList<ItemStack> products = this.currentRecipe.getOutputs();
        // The check run adds to copies of the slots, so the products are tried together.
        NonNullList<ItemStack> inventory = isCheck ? NonNullList.func_191196_a() : this.internalInventory;
        if (isCheck) {
            this.internalInventory.forEach(itemStack -> inventory.add(itemStack.func_77946_l()));
        }
        boolean isSuccessful = true;
        // The loop does not stop at the first product that fails, so the later products are still
        // tried.
        for (ItemStack itemStack : products) {
            // Copies are offered so the recipe's own output stacks are never changed. The cycle
            // counts as a success only when every product fits.
            if (itemStack != null && !InventoryUtil.tryAddStack(inventory, itemStack.func_77946_l(), 3, 6, true, true)) {
                isSuccessful = false;
            }
        }
        return isSuccessful;
    }


    protected boolean canWork() {
        // The recipe is looked up on every call, so swapped ingredients are never worked with a
        // stale recipe.
        currentRecipe = this.findMatchingRecipe();
        // Power is drawn only after slot 0 holds the recipe's jars and a simulated extraction and
        // insertion both succeed, so no power is spent on a cycle that could not finish.
        if (this.hasRecipe() && this.func_70301_a(0).func_190916_E() >= this.currentRecipe.getJars()
                && extractItemsForRecipe(true) && addOutputItem(true)) {
            return this.isPowerAccumulated(this.workTickBase, this.consumePower);
        }
        return false;
    }


    /**
     * Clearing the counter makes the next cycle count up from zero again in isPowerAccumulated.
     */
    private void resetProgress() {
        this.currentRecipe = null;
        this.tickCounter = 0;
    }


    public boolean hasRecipe() {
        return this.currentRecipe != null;
    }


    /**
     * Jars must be in slot 0 and at least one ingredient slot must be filled. Ingredients may sit
     * in either order: a recipe whose primary matches slot 2 and whose secondary matches slot 1 is
     * still found. The first match in the recipe manager's list wins, and null is returned when
     * none match.
     */
    public DistilleryRecipe findMatchingRecipe() {
        ItemStack clayJarStack = this.func_70301_a(0);
        ItemStack itemStackInput = this.func_70301_a(1);
        ItemStack itemStackInput1 = this.func_70301_a(2);
        if (!clayJarStack.func_190926_b() && (!itemStackInput.func_190926_b() || !itemStackInput1.func_190926_b())) {
            for (DistilleryRecipe recipe : WitcheryUtils.getRECIPE_MANAGER().getRecipesForType(WitcheryRecipeTypes.DISTILLERY)) {
                if ((recipe.getPrimaryIngredient().apply(itemStackInput) && recipe.getSecondaryIngredient().apply(itemStackInput1))
                        || (recipe.getSecondaryIngredient().apply(itemStackInput) && recipe.getPrimaryIngredient().apply(itemStackInput1))) {
                    return recipe;
                }
            }
        }
        return null;
    }


    /**
     * Every face exposes the same array; which slots accept or give up items is decided by the two
     * checks below.
     */
    @Override
    @ParametersAreNonnullByDefault
    @Nonnull
    public int[] func_180463_a(EnumFacing side) {
        return ACCESSIBLE_SLOTS;
    }

    @Override
    @ParametersAreNonnullByDefault
    public boolean func_180462_a(int slot, ItemStack itemStack, EnumFacing side) {
        return this.func_94041_b(slot, itemStack);
    }

    /**
     * Only slots 3 to 8 can be pulled from, and only while they hold items, so jars and
     * ingredients stay in.
     */
    @Override
    @ParametersAreNonnullByDefault
    public boolean func_180461_b(int slot, ItemStack itemStack, EnumFacing side) {
        return slot > 2 && !itemStack.func_190926_b();
    }


    @Nullable
    public DistilleryRecipe getCurrentRecipe() {
        return currentRecipe;
    }

    public int getWorkTickBase() {
        return workTickBase;
    }

    public int getConsumePower() {
        return consumePower;
    }
}
