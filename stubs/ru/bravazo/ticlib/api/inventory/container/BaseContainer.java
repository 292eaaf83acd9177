// Stand-in for ticlib's BaseContainer (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class BaseContainer<T extends IInventory> extends Container {

    protected final T tileEntity;

    public BaseContainer(EntityPlayer player, T tileEntity) {
        this.tileEntity = tileEntity;
    }

    public T getTileEntity() {
        return tileEntity;
    }

    protected void bindPlayerInventory(InventoryPlayer inventory, int x, int y, int hotbarY) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                func_75146_a(new Slot(inventory, 9 + row * 9 + col, x + col * 18, y + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            func_75146_a(new Slot(inventory, col, x + col * 18, hotbarY));
        }
    }

    protected Slot addSpecialSlot(Slot slot) {
        return func_75146_a(slot);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
