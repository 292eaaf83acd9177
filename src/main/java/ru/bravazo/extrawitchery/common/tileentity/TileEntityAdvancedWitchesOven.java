/*
 * Runs a fuel-burning smelter that, each time a smelt finishes, may also fill a clay jar with a
 * by-product. Fume funnels in slot 8 shorten cooking and raise the by-product chance.
 * processCommonTick refreshes the funnel bonus from time to time and pushes items to neighbours.
 * It then stops while either output group is full, and otherwise runs workCycle, which burns fuel,
 * advances cook progress and calls generateByProduct when an item finishes. The code uses slot 0
 * for clay jars, 1 for input, 2 for fuel, 3 to 5 for smelting results, 6 and 7 for by-products and
 * 8 for funnels.
 */
package ru.bravazo.extrawitchery.common.tileentity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.msrandom.witchery.brewing.ItemKey;
import net.msrandom.witchery.init.WitcheryBlocks;
import net.msrandom.witchery.init.WitcheryWoodTypes;
import net.msrandom.witchery.init.items.WitcheryFumeItems;
import net.msrandom.witchery.integration.IntegrationManager;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.config.property.PropertyWitchesOvenRecipe;
import ru.bravazo.ticlib.api.inventory.utils.InventoryUtil;
import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;
import ru.bravazo.ticlib.api.utils.ItemStackUtils;
import ru.bravazo.ticlib.api.utils.helper.ArrayHelper;

public class TileEntityAdvancedWitchesOven extends BaseTileEntity {

    private static final int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(9);
    private static final int[] ACCESSIBLE_SLOT_SIDE = ArrayHelper.createIntArray(5, 3);

    private int furnaceBurnTime;
    private int currentItemBurnTime;
    private int furnaceCookTime;
    /**
     * Funnel bonus of 0.08 per funnel for up to three funnels, so 0 to 0.24. It is cached here and
     * changes only when processCommonTick runs the periodic check.
     */
    private double fumeFunnels = 0D;

    public TileEntityAdvancedWitchesOven() {
        super("advanced_witchesOven", 9, 64);
    }

    /**
     * Slots 3 to 7 accept nothing here, so they fill only through the oven's own output code. Slot
     * 0 takes clay jars, and slot 1 takes anything that is not a clay jar or a funnel. Slot 2
     * takes items that TileEntityFurnace.func_145954_b approves, except one excluded block item.
     * Slot 8 takes either funnel kind, but only while it holds fewer than three.
     */
    @ParametersAreNonnullByDefault
    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        if (itemStack.func_190926_b()) {
            return false;
        }
        if (slot < 3) {
            if (slot == 2) {
                return TileEntityFurnace.func_145954_b(itemStack) && itemStack.func_77973_b() != Item.func_150898_a(Blocks.field_150345_g);
            }
            if (slot == 0) {
                return itemStack.func_77973_b() == WitcheryFumeItems.CLAY_JAR;
            }
        }
        if (slot == 8) {
            return (itemStack.func_77973_b() == Item.func_150898_a(WitcheryBlocks.FUME_FUNNEL) ||
                itemStack.func_77973_b() == Item.func_150898_a(WitcheryBlocks.FILTERED_FUME_FUNNEL)) && func_70301_a(8).func_190916_E() < 3;
        }
        return slot == 1 && itemStack.func_77973_b() != WitcheryFumeItems.CLAY_JAR &&
                itemStack.func_77973_b() != Item.func_150898_a(WitcheryBlocks.FUME_FUNNEL) && itemStack.func_77973_b() != Item.func_150898_a(WitcheryBlocks.FILTERED_FUME_FUNNEL);
    }

    public boolean isBurning() {
        return furnaceBurnTime > 0;
    }

    @Override
    protected void processCommonTick() {
        // The funnel bonus refreshed here also feeds getCookTime and the by-product chance, so
        // adding or removing funnels takes effect only after the next pass of this check.
        if(canTick(3 * 20)) {
            fumeFunnels = checkFumeFunnels();
            InventoryUtil.exportItemsToNeighbor(this, ACCESSIBLE_SLOT_SIDE);
        }
        // Work halts while slot 5 or slot 7, the last slot of each output group, holds a full
        // stack. Nothing is cooked or consumed until that stack is reduced.
        if(checkIfOutputIsBusy()) {
            return;
        }
        workCycle();
    }

    private void workCycle() {
        ItemStack inputItem = func_70301_a(1);
        ItemStack fuelItem = func_70301_a(2);
        // isBurning is taken before resetProgress spends a tick of fuel. For example, burn time 1
        // gives isBurning true, then drops to 0, and new fuel is lit in the same tick, so the
        // flame does not break.
        boolean isBurning = furnaceBurnTime > 0;
        boolean shouldSync = false;

        resetProgress();

        if (!inputItem.func_190926_b()) {
            // Fuel is lit only when the flame is out and input is present. currentItemBurnTime
            // keeps the full burn time of that fuel as the denominator for the gauge.
            if (furnaceBurnTime == 0) {
                currentItemBurnTime = furnaceBurnTime = TileEntityFurnace.func_145952_a(fuelItem);
                if (furnaceBurnTime > 0) {
                    shouldSync = true;
                    if (!fuelItem.func_190926_b()) {
                        func_70298_a(2, 1);
                    }
                }
            }
            ItemStack smeltingResult = FurnaceRecipes.func_77602_a().func_151395_a(inputItem);
            if (!smeltingResult.func_190926_b()) {
                // Progress counts only when the oven was already burning at the start of the tick,
                // so freshly lit fuel starts cooking on the next tick.
                if (isBurning) {
                    furnaceCookTime++;
                    // With no funnels getCookTime is 18 ticks. Three funnels give a bonus of 0.24
                    // and (int)(18 - 1.2) = 16 ticks.
                    if (furnaceCookTime >= getCookTime()) {
                        furnaceCookTime = 0;
                        func_70298_a(1, 1);
                        generateByProduct(inputItem);
                        InventoryUtil.addStack(internalInventory, smeltingResult.func_77946_l(), 3, 3, true);
                        shouldSync = true;
                    }
                } else {
                    furnaceCookTime = 0;
                }
                // A change in burning state is synced even when no item finished, so clients see
                // the flame go on or off.
                if (isBurning != furnaceBurnTime > 0) {
                    shouldSync = true;
                }
            }
        }
        if(shouldSync) {
            sync();
        }
    }

    /**
     * Spends one tick of fuel. Cook progress is cleared when the input slot is empty, so partial
     * progress is not carried over to a later item.
     */
    private void resetProgress() {
        if (furnaceBurnTime > 0) {
            furnaceBurnTime--;
        }
        if (func_70301_a(1).func_190926_b()) {
            furnaceCookTime = 0;
        }
    }

    /**
     * The roll succeeds with chance 0.3 plus the funnel bonus, capped at 1 (0.54 with three
     * funnels), and also needs a clay jar and a non-empty input. The output is looked up in the
     * config recipes first, then the sapling fume table, then the integration by-products, and
     * falls back to foul fume. Producing it uses one clay jar and adds the item to slots 6 and 7.
     * There is a 25% chance of a second copy and a 5% chance of an ore-dictionary bonus item in
     * slots 3 to 5.
     */
    private void generateByProduct(ItemStack itemStackInput) {
        ItemStack clayJarStack = func_70301_a(0);
        ItemStack itemStackOutput = ItemStack.field_190927_a;
        if (field_145850_b.field_73012_v.nextDouble() <= Math.min(0.3 + fumeFunnels, 1D) &&
                !clayJarStack.func_190926_b() && !itemStackInput.func_190926_b()) {
            // Every matching config recipe whose output item exists overwrites the output, so the
            // last such match in the list wins.
            for (PropertyWitchesOvenRecipe recipe : ExtraWitchery.getInstance().getConfig().getWitchesOvenRecipe()) {
                if (InventoryUtil.isStackEqual(itemStackInput, ItemStackUtils.findItemStackInRegistryUnsafe(recipe.getInputName()))) {
                    ItemStack recipeOutput = ItemStackUtils.findItemStackInRegistryUnsafe(recipe.getOutputName());
                    if (recipeOutput != null) {
                        itemStackOutput = recipeOutput;
                        itemStackOutput.func_190920_e(recipe.getOutputCount());
                    }
                }
            }
            if (itemStackOutput.func_190926_b()) {
                Item byProduct = WitcheryWoodTypes.getSaplingFumes().get(ItemKey.fromStack(itemStackInput));
                if (byProduct == null) {
                    Item moddedByProduct = IntegrationManager.getByProduct(itemStackInput);
                    itemStackOutput = new ItemStack(moddedByProduct == null ? WitcheryFumeItems.FOUL_FUME : moddedByProduct);
                } else {
                    itemStackOutput = new ItemStack(byProduct);
                }
            }
            if (!itemStackOutput.func_190926_b()) {
                func_70298_a(0, 1);
                InventoryUtil.tryAddStack(internalInventory, itemStackOutput.func_77946_l(), 6, 2, true, true);
                if (field_145850_b.field_73012_v.nextInt(100) < 25) {
                    InventoryUtil.tryAddStack(internalInventory, itemStackOutput.func_77946_l(), 6, 2, true, true);
                }
                if (field_145850_b.field_73012_v.nextInt(100) < 5) {
                    ItemStack specialStack = ItemStackUtils.findItemStackInOreDict("ingredientPurity_of_nature");
                    if (specialStack != null) {
                        InventoryUtil.tryAddStack(internalInventory, specialStack.func_77946_l(), 3, 3, true, true);
                    }
                }
            }
        }
    }

    /**
     * Counts funnels in slot 8, capped at three, and rounds the sum to two decimals. The
     * root-locale format keeps the decimal separator as a dot so that Double.parseDouble can read
     * it back. For example, three funnels give 0.08 * 3, formatted as 0.24.
     */
    private double checkFumeFunnels() {
        double fumeFunnels = 0D;
        ItemStack fumeFunnelStack = func_70301_a(8);
        if(!fumeFunnelStack.func_190926_b()) {
            fumeFunnels += 0.08D * Math.min(fumeFunnelStack.func_190916_E(), 3);
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Double.parseDouble(decimalFormat.format(fumeFunnels));
    }

    /**
     * Cook time in ticks. For example, two funnels give a bonus of 0.16 and (int)(18 - 0.8) = 17
     * ticks.
     */
    private int getCookTime() {
        return (int) (18D - (5D * fumeFunnels));
    }

    /**
     * A zero currentItemBurnTime, such as after loading with an empty fuel slot, is replaced by
     * 200 so the division never divides by zero. For example, 800 of 1600 ticks at scale 13 gives
     * 6.
     */
    public int getBurnTimeRemainingScaled(int scale) {
        if (currentItemBurnTime == 0) {
            currentItemBurnTime = 200;
        }
        return furnaceBurnTime * scale / currentItemBurnTime;
    }

    /**
     * For example, 8 of 16 cook ticks at scale 24 gives 12.
     */
    public int getCookProgressScaled(int scale) {
        return furnaceCookTime * scale / getCookTime();
    }

    private boolean checkIfOutputIsBusy() {
        ItemStack itemStackOutput = func_70301_a(7);
        ItemStack itemStackOutput1 = func_70301_a(5);
        return !itemStackOutput.func_190926_b() && itemStackOutput.func_190916_E() == itemStackOutput.func_77976_d() ||
                !itemStackOutput1.func_190926_b() && itemStackOutput1.func_190916_E() == itemStackOutput1.func_77976_d();
    }

    @Override
    protected void processClientTick() {
    }

    /**
     * Every side exposes the same slot array.
     */
    @ParametersAreNonnullByDefault
    @Nonnull
    @Override
    public int[] func_180463_a(EnumFacing side) {
        return ACCESSIBLE_SLOTS;
    }

    /**
     * Automated insertion follows the same slot rules as func_94041_b.
     */
    @ParametersAreNonnullByDefault
    @Override
    public boolean func_180462_a(int slot, ItemStack itemStack, EnumFacing side) {
        return func_94041_b(slot, itemStack);
    }

    /**
     * Only the output slots 3 to 7 can be extracted, from any side.
     */
    @ParametersAreNonnullByDefault
    @Override
    public boolean func_180461_b(int slot, ItemStack itemStack, EnumFacing side) {
        return slot > 2 && slot < 8 && !itemStack.func_190926_b();
    }

    /**
     * The burn and cook counters are stored as shorts, so they are saved intact only within the
     * short range.
     */
    @Override
    public void writeCustomNBT(NBTTagCompound compound) {
        super.writeCustomNBT(compound);
        compound.func_74777_a("burnTime", (short) furnaceBurnTime);
        compound.func_74777_a("cookTime", (short) furnaceCookTime);
        compound.func_74780_a("fumeFunnels", fumeFunnels);
    }

    @Override
    public void readCustomNBT(NBTTagCompound compound) {
        super.readCustomNBT(compound);
        this.furnaceBurnTime = compound.func_74765_d("burnTime");
        this.furnaceCookTime = compound.func_74765_d("cookTime");
        // currentItemBurnTime is not saved. It is rebuilt from the fuel waiting in slot 2, so
        // after a load the gauge uses that item's burn time rather than the burn time of the fuel
        // already burning.
        this.currentItemBurnTime = TileEntityFurnace.func_145952_a(this.func_70301_a(2));
        this.fumeFunnels = compound.func_74769_h("fumeFunnels");
    }

    public int getFurnaceBurnTime() {
        return furnaceBurnTime;
    }

    public int getCurrentItemBurnTime() {
        return currentItemBurnTime;
    }

    public int getFurnaceCookTime() {
        return furnaceCookTime;
    }

    public double getFumeFunnels() {
        return fumeFunnels;
    }
}
