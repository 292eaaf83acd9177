// Stand-in for ticlib's BaseTileEntity (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.tileentity;

import java.util.Collections;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;

public abstract class BaseTileEntity extends TileEntity implements ISidedInventory, ITickable {

    protected final int stackLimit;
    protected NonNullList<ItemStack> internalInventory;
    private int ticks;

    public BaseTileEntity(String name, int size, int stackLimit) {
        this.stackLimit = stackLimit;
        this.internalInventory = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public void func_73660_a() {
        ticks++;
        if (field_145850_b.field_72995_K) {
            processClientTick();
        } else {
            processCommonTick();
        }
    }

    protected void processCommonTick() {
    }

    protected void processClientTick() {
    }

    protected boolean canTick(int n) {
        return ticks % n == 0;
    }

    public void sync() {
        func_70296_d();
    }

    public void readCustomNBT(NBTTagCompound compound) {
        NBTTagList items = compound.func_150295_c("Items", 10);
        Collections.fill(internalInventory, ItemStack.field_190927_a);
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound tag = items.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            if (slot < internalInventory.size()) {
                internalInventory.set(slot, new ItemStack(tag));
            }
        }
    }

    public void writeCustomNBT(NBTTagCompound compound) {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < internalInventory.size(); i++) {
            if (!internalInventory.get(i).func_190926_b()) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                items.func_74742_a(internalInventory.get(i).func_77955_b(tag));
            }
        }
        compound.func_74782_a("Items", items);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        readCustomNBT(compound);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        writeCustomNBT(compound);
        return compound;
    }

    @Override
    public int func_70302_i_() {
        return internalInventory.size();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return internalInventory.get(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = internalInventory.get(slot);
        if (stack.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        // Taking the whole stack empties the slot and hands back the stack itself, unchanged.
        ItemStack taken = stack.func_190916_E() <= count ? stack : stack.func_77979_a(count);
        if (taken == stack) {
            internalInventory.set(slot, ItemStack.field_190927_a);
        }
        func_70296_d();
        return taken;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        internalInventory.set(slot, stack);
        if (stack.func_190916_E() > stackLimit) {
            stack.func_190920_e(stackLimit);
        }
        func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return stackLimit;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
