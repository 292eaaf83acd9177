/*
 * Accepts furnace fuel for the advanced oven, with one exclusion, up to 64 per slot.
 */
package ru.bravazo.extrawitchery.common.inventory.container.slot;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

import ru.bravazo.ticlib.api.inventory.container.slot.SlotRestrictiveSpecial;

public class SlotFurnaceFuel extends SlotRestrictiveSpecial {

    public SlotFurnaceFuel(IInventory inv, int id, int x, int y) {
        super(inv, id, x, y);
    }

    @Override
    protected boolean isItemStackValid(ItemStack itemStack) {
        // The null test runs first so the later calls never get null. After that, a stack passes
        // when TileEntityFurnace.func_145954_b approves it and it is not the item form of
        // Blocks.field_150345_g.
        return itemStack != null && TileEntityFurnace.func_145954_b(itemStack) && itemStack.func_77973_b() != Item.func_150898_a(Blocks.field_150345_g);
    }

    @Override
    protected int slotStackLimit() {
        return 64;
    }
}
