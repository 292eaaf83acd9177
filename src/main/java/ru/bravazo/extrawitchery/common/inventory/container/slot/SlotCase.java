package ru.bravazo.extrawitchery.common.inventory.container.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class SlotCase extends Slot {

    public SlotCase(IInventory inventory, int id, int posX, int posY) {
        super(inventory, id, posX, posY);
    }

    /**
     * Players can never take from this slot, and func_75214_a below stops any insertion, so it only
     * displays contents.
     */
    @Override
    public boolean func_82869_a(@NotNull EntityPlayer player) {
        return false;
    }

    @Override
    public boolean func_75214_a(@NotNull ItemStack itemstack) {
        return false;
    }
}
