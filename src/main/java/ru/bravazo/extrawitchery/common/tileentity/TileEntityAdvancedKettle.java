package ru.bravazo.extrawitchery.common.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.RecipeMatcher;
import net.msrandom.witchery.init.data.recipes.WitcheryRecipeTypes;
import net.msrandom.witchery.recipe.KettleRecipe;
import net.msrandom.witchery.util.WitcheryUtils;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.config.property.PropertyMachine;
import ru.bravazo.ticlib.api.inventory.utils.InventoryUtil;
import ru.bravazo.ticlib.api.utils.helper.ArrayHelper;

/**
 * Slots 0 to 5 hold ingredients; slots 6 and 7 receive output.
 */
public class TileEntityAdvancedKettle extends BaseTilePowerSource {

    private static final int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(8);

    /**
     * The two output slots 6 and 7, the ones pushed to neighbors.
     */
    private static final int[] ACCESSIBLE_SLOT_SIDE = ArrayHelper.createIntArray(2, 6);

    @Nullable
    private KettleRecipe currentRecipe;

    private final int workTickBase;
    private final int consumePower;


    public TileEntityAdvancedKettle() {
        super("advanced_kettle", 8, 64);
        PropertyMachine property = ExtraWitchery.getInstance().getConfig().getMachineProperty(TileEntityAdvancedKettle.class);
        this.workTickBase = property.getWorkTicksBase();
        this.consumePower = property.getConsumePowerAmount();
    }

    @Override
    @ParametersAreNonnullByDefault
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        // Any non-empty stack is accepted into slots 0 to 5 regardless of recipe.
        return slot < 6 && !itemStack.func_190926_b();
    }

    protected void processCommonTick() {
        if (this.canTick(30)) {
            InventoryUtil.exportItemsToNeighbor(this, ACCESSIBLE_SLOT_SIDE);
        }
        // Work stops while slot 7 holds a full stack.
        if (this.checkIfOutputIsBusy(7)) {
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
            resetProgress();
        }
    }


    protected boolean extractItemsForRecipe(boolean isCheck) {
        NonNullList<ItemStack> recipeInputs = NonNullList.func_191196_a();
        if (this.currentRecipe != null) {
            // canWork has just taken the recipe from findMatchingRecipe, which paired each stack in
            // slots 0 to 5 with one ingredient, whichever of its allowed items it holds, so one
            // item of each of those stacks is removed.
            recipeInputs.addAll(InventoryUtil.getStacks(this, 0, 6));
            // Removal searches slots 0 to 5, the same slots that findMatchingRecipe reads.
            return InventoryUtil.removeSets(this.internalInventory, 0, recipeInputs, null, false, true, false, !isCheck);
        }
        return false;
    }


    protected boolean addOutputItem(boolean isCheck) {
        if (this.currentRecipe == null) {
            return false;
        }
        // Output goes to slots 6 and 7; the check run and the real run differ only in the final
        // flag. A copy is offered so the recipe's own output stack is never changed.
        return InventoryUtil.tryAddStack(this.internalInventory, this.currentRecipe.func_77571_b().func_77946_l(), 6, 2, true, !isCheck);
    }


    protected boolean canWork() {
        // The recipe is looked up on every call, so swapped ingredients are never worked with a
        // stale recipe.
        this.currentRecipe = this.findMatchingRecipe();
        if (this.hasRecipe() && this.extractItemsForRecipe(true) && this.addOutputItem(true)) {
            return this.isPowerAccumulated(this.workTickBase, this.consumePower);
        }
        return false;
    }


    private void resetProgress() {
        this.currentRecipe = null;
        this.tickCounter = 0;
    }


    public boolean hasRecipe() {
        return this.currentRecipe != null;
    }


    public KettleRecipe findMatchingRecipe() {
        for (KettleRecipe recipe : WitcheryUtils.getRECIPE_MANAGER().getRecipesForType(WitcheryRecipeTypes.KETTLE)) {
            // The first recipe whose inputs all match the stacks in slots 0 to 5, in any order, is
            // taken.
            if (recipe != null && RecipeMatcher.findMatches(InventoryUtil.getStacks(this, 0, 6), recipe.getInputs()) != null) {
                return recipe;
            }
        }
        return null;
    }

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

    @Override
    @ParametersAreNonnullByDefault
    public boolean func_180461_b(int slot, ItemStack itemStack, EnumFacing side) {
        // Only output slots 6 and 7 can be extracted.
        return slot > 5 && !itemStack.func_190926_b();
    }


    @Nullable
    public KettleRecipe getCurrentRecipe() {
        return currentRecipe;
    }

    public int getWorkTickBase() {
        return workTickBase;
    }

    public int getConsumePower() {
        return consumePower;
    }
}
