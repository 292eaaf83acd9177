// Stand-in for ticlib's SlotRestrictiveSpecial (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.inventory.container.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public abstract class SlotRestrictiveSpecial extends Slot {

    public SlotRestrictiveSpecial(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    protected abstract boolean isItemStackValid(ItemStack stack);

    protected abstract int slotStackLimit();

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return isItemStackValid(stack);
    }

    @Override
    public int func_75219_a() {
        return slotStackLimit();
    }
}
