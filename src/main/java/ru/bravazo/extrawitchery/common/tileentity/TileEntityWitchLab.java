/*
 * Runs a powered machine that turns one ingredient item into an output chosen at random from
 * config recipes. processCommonTick periodically pushes outputs to neighbours and sets
 * receivedItem to "empty" when the input slot is empty. It stops while the outputs are busy, and
 * otherwise calls workTick, which waits for accumulated power and then picks a recipe by weighted
 * chance. Slot 0 holds the input and slots 1 to 15 hold outputs, and receivedItem records the last
 * produced item across saves.
 */
package ru.bravazo.extrawitchery.common.tileentity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.ExtraWitcheryRegistry;
import ru.bravazo.extrawitchery.config.property.PropertyMachine;
import ru.bravazo.extrawitchery.config.property.PropertyWitchLabRecipe;
import ru.bravazo.ticlib.api.inventory.utils.InventoryUtil;
import ru.bravazo.ticlib.api.utils.ItemStackUtils;
import ru.bravazo.ticlib.api.utils.helper.ArrayHelper;

public class TileEntityWitchLab extends BaseTilePowerSource {

    private static final int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(16);
    private static final int[] ACCESSIBLE_SLOT_SIDE = ArrayHelper.createIntArray(15, 1);

    /**
     * Taken from the config at construction; getLabRecipes returns this same list.
     */
    private final List<PropertyWitchLabRecipe> labRecipes = ExtraWitchery.getInstance().getConfig().getWitchLabsRecipe();
    /**
     * Holds "registry name@value" for the last output, or "empty". It is null until first set, and
     * writeCustomNBT skips it while null.
     */
    protected String receivedItem;
    private final int workTickBase;
    private final int consumePower;

    /**
     * The work interval and the power cost per cycle come from the config entry for this machine
     * class.
     */
    public TileEntityWitchLab() {
        super("witch_lab", 16, 64);
        PropertyMachine property = ExtraWitchery.getInstance().getConfig().getMachineProperty(TileEntityWitchLab.class);
        this.workTickBase = property.getWorkTicksBase();
        this.consumePower = property.getConsumePowerAmount();
    }

    /**
     * Only slot 0 accepts items, and only the input that isCurrentInput recognises.
     */
    @ParametersAreNonnullByDefault
    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        return slot == 0 && isCurrentInput(itemStack);
    }

    @Override
    protected void processCommonTick() {
        // receivedItem is reset only during these periodic passes, so it can still name the last
        // output for a short time after the input runs out.
        if(canTick(30)) {
            InventoryUtil.exportItemsToNeighbor(this, ACCESSIBLE_SLOT_SIDE);
            if(func_70301_a(0).func_190926_b()) {
                receivedItem = "empty";
            }
        }
        if(checkIfOutputIsBusy(15)) {
            return;
        }
        workTick();
    }

    private void workTick() {
        ItemStack itemStackInput = func_70301_a(0);
        if(isCurrentInput(itemStackInput) && isPowerAccumulated(workTickBase, consumePower)) {
            // Each recipe appears once per point of chance, giving a weighted random pick
            List<PropertyWitchLabRecipe> recipes = new ArrayList<>();
            for (PropertyWitchLabRecipe recipe : labRecipes) {
                if(recipe == null) {
                    continue;
                }
                int chance = recipe.getChance();
                // For example, chances 3 and 1 give a list of four entries, so the first recipe is
                // picked 3 times in 4. A chance of 0 or less adds nothing, and if every chance is
                // like that the list stays empty and the method returns without working.
                for (int i = 0; i < chance; i++) {
                    recipes.add(recipe);
                }
            }
            if(recipes.isEmpty()) {
                return;
            }
            PropertyWitchLabRecipe selectedRecipe = recipes.get(field_145850_b.field_73012_v.nextInt(recipes.size()));
            ItemStack itemStackOutput = ItemStackUtils.findItemStackInRegistryUnsafe(selectedRecipe.getItemName());
            if(itemStackOutput != null) {
                // receivedItem is set before the output is stored, so it names the chosen output
                // even when there was no room for it.
                receivedItem = itemStackOutput.func_77973_b().delegate.name() + "@" + itemStackOutput.func_77952_i();
                itemStackOutput.func_190920_e(selectedRecipe.getItemCount());
                // The input is used up only after a valid output is found and stored; a failed
                // registry lookup or an output with no room keeps the input.
                if (InventoryUtil.tryAddStack(internalInventory, itemStackOutput.func_77946_l(), 1, 15, true)) {
                    func_70298_a(0, 1);
                }
                // tickCounter is reset after any successful registry lookup, whether or not the
                // output fit.
                tickCounter = 0;
            }
        }
    }

    /**
     * Empty stacks are rejected first. After that, only the registry's ingredient item whose
     * func_77952_i value is 9 counts as input.
     */
    private boolean isCurrentInput(ItemStack itemStackInput) {
        ExtraWitcheryRegistry registry = ExtraWitchery.getInstance().getRegistry();
        if(itemStackInput.func_190926_b()) {
            return false;
        }
        return itemStackInput.func_77973_b() == registry.getItemIngredient() && itemStackInput.func_77952_i() == 9;
    }

    @ParametersAreNonnullByDefault
    @Nonnull
    @Override
    public int[] func_180463_a(EnumFacing side) {
        return ACCESSIBLE_SLOTS;
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean func_180462_a(int slot, ItemStack itemStack, EnumFacing side) {
        return func_94041_b(slot, itemStack);
    }

    /**
     * Any non-empty slot from 1 to 15 can be extracted from any side, but the input slot cannot.
     */
    @ParametersAreNonnullByDefault
    @Override
    public boolean func_180461_b(int slot, ItemStack itemStack, EnumFacing side) {
        return slot > 0 && !itemStack.func_190926_b();
    }

    @Override
    public void readCustomNBT(NBTTagCompound compound) {
        super.readCustomNBT(compound);
        // A save without this key restores "empty" rather than null.
        this.receivedItem = compound.func_74764_b("receivedItem") ? compound.func_74779_i("receivedItem") : "empty";
    }

    @Override
    public void writeCustomNBT(NBTTagCompound compound) {
        super.writeCustomNBT(compound);
        if(this.receivedItem != null) {
            compound.func_74778_a("receivedItem", this.receivedItem);
        }
    }

    public List<PropertyWitchLabRecipe> getLabRecipes() {
        return labRecipes;
    }

    public String getReceivedItem() {
        return receivedItem;
    }

    public int getWorkTickBase() {
        return workTickBase;
    }

    public int getConsumePower() {
        return consumePower;
    }
}
