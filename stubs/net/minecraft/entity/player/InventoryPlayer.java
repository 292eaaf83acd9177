// Plain stand-in of the host game (Minecraft 1.12.2), see README: a player's 36 slots and off hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;

    /**
     * Any of the 36 main slots is returned here, whereas the real getCurrentItem gives an empty
     * stack outside hotbar slots 0 to 8.
     */
    public ItemStack func_70448_g() {
        return field_70462_a.get(field_70461_c);
    }

    @Override
    public int func_70302_i_() {
        return field_70462_a.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return field_70462_a.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack split = field_70462_a.get(index).func_77979_a(count);
        if (field_70462_a.get(index).func_190926_b()) field_70462_a.set(index, ItemStack.field_190927_a);
        return split;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70462_a.set(index, stack);
    }
}
