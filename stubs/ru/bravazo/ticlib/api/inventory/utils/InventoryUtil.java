// Stand-in for ticlib's InventoryUtil (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.inventory.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;

import ru.bravazo.ticlib.api.utils.helper.ArrayHelper;

public final class InventoryUtil {

    public static <T extends TileEntity & IInventory> void exportItemsToNeighbor(T tile, int[] slots) {
        for (EnumFacing face : EnumFacing.values()) {
            TileEntity neighbor = tile.func_145831_w().func_175625_s(tile.func_174877_v().func_177972_a(face));
            if (neighbor instanceof IInventory) {
                for (int slot : slots) {
                    moveStack(tile, slot, (IInventory) neighbor, face.func_176734_d());
                }
            }
        }
    }

    private static void moveStack(IInventory from, int slot, IInventory to, EnumFacing side) {
        boolean sided = to instanceof ISidedInventory;
        for (int i : sided ? ((ISidedInventory) to).func_180463_a(side) : ArrayHelper.createIntArray(to.func_70302_i_())) {
            ItemStack stack = from.func_70301_a(slot), target = to.func_70301_a(i);
            int room = Math.min(to.func_70297_j_(), stack.func_77976_d()) - target.func_190916_E();
            if (stack.func_190926_b() || room <= 0 || !to.func_94041_b(i, stack)
                    || sided && !((ISidedInventory) to).func_180462_a(i, stack, side)) {
                continue;
            }
            if (target.func_190926_b()) {
                to.func_70299_a(i, from.func_70298_a(slot, room));
            } else if (canMerge(target, stack)) {
                target.func_190917_f(from.func_70298_a(slot, room).func_190916_E());
                to.func_70296_d();
            }
        }
    }

    public static boolean tryAddStack(NonNullList<ItemStack> inv, ItemStack stack, int start, int count, boolean merge) {
        return tryAddStack(inv, stack, start, count, merge, true);
    }

    public static boolean tryAddStack(NonNullList<ItemStack> inv, ItemStack stack, int start, int count, boolean merge, boolean doAdd) {
        if (add(inv, stack, start, count, merge, false) > 0) {
            return false;
        }
        if (doAdd) {
            add(inv, stack, start, count, merge, true);
        }
        return true;
    }

    public static void addStack(NonNullList<ItemStack> inv, ItemStack stack, int start, int count, boolean merge) {
        add(inv, stack, start, count, merge, true);
    }

    // Returns how many items did not fit: equal stacks are filled first when merge, then empty slots, where the
    // last part placed is the given stack itself.
    private static int add(NonNullList<ItemStack> inv, ItemStack stack, int start, int count, boolean merge, boolean doAdd) {
        int left = stack.func_190916_E();
        for (int pass = merge ? 0 : 1; pass < 2; pass++) {
            for (int i = start; i < start + count && left > 0; i++) {
                ItemStack target = inv.get(i);
                boolean empty = target.func_190926_b();
                if (pass == 0 ? empty || !canMerge(target, stack) : !empty) {
                    continue;
                }
                int n = Math.min(left, stack.func_77976_d() - target.func_190916_E());
                left -= n;
                if (doAdd && empty) {
                    ItemStack put = left == 0 ? stack : stack.func_77946_l();
                    put.func_190920_e(n);
                    inv.set(i, put);
                } else if (doAdd) {
                    target.func_190917_f(n);
                }
            }
        }
        return left;
    }

    public static boolean removeSets(NonNullList<ItemStack> inv, int start, List<ItemStack> stacks, List<ItemStack> removed,
                                     boolean matchNbt, boolean oneOfEach, boolean allowPartial, boolean doRemove) {
        int[] take = new int[inv.size()];
        boolean all = true;
        for (ItemStack wanted : stacks) {
            if (wanted.func_190926_b()) {
                continue;
            }
            int need = oneOfEach ? 1 : wanted.func_190916_E();
            for (int i = start; i < inv.size() && need > 0; i++) {
                ItemStack stack = inv.get(i);
                if (!stack.func_190926_b() && isStackEqual(stack, wanted) && (!matchNbt || ItemStack.func_77970_a(stack, wanted))) {
                    int n = Math.min(need, stack.func_190916_E() - take[i]);
                    take[i] += n;
                    need -= n;
                }
            }
            all &= need == 0;
        }
        if (doRemove && (all || allowPartial)) {
            for (int i = start; i < inv.size(); i++) {
                if (take[i] > 0) {
                    ItemStack taken = inv.get(i).func_77979_a(take[i]);
                    if (removed != null) {
                        removed.add(taken);
                    }
                }
            }
        }
        return all;
    }

    public static List<ItemStack> getStacks(IInventory inv, int start, int count) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = start; i < start + count; i++) {
            if (!inv.func_70301_a(i).func_190926_b()) {
                stacks.add(inv.func_70301_a(i));
            }
        }
        return stacks;
    }

    // Same item and metadata; metadata 32767 (the ore dictionary's wildcard) in b matches any.
    public static boolean isStackEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.func_77973_b() == b.func_77973_b() && (a.func_77960_j() == b.func_77960_j() || b.func_77960_j() == 32767);
    }

    private static boolean canMerge(ItemStack a, ItemStack b) {
        return isStackEqual(a, b) && ItemStack.func_77970_a(a, b);
    }
}
