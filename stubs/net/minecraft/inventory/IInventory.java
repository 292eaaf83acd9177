// Plain stand-in of the host game (Minecraft 1.12.2), see README: an inventory of slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    ItemStack func_70301_a(int index);

    ItemStack func_70298_a(int index, int count);

    void func_70299_a(int index, ItemStack stack);

    /**
     * These have default bodies here; in the game the interface leaves them abstract.
     */
    default int func_70297_j_() {
        return 64;
    }

    default void func_70296_d() {
    }

    default boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }
}
