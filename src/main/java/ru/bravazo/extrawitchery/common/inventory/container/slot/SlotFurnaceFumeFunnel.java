/*
 * Limits a slot to the item forms of Witchery's plain or filtered fume funnel.
 */
package ru.bravazo.extrawitchery.common.inventory.container.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.msrandom.witchery.init.WitcheryBlocks;

import ru.bravazo.ticlib.api.inventory.container.slot.SlotRestrictiveSpecial;

public class SlotFurnaceFumeFunnel extends SlotRestrictiveSpecial {

    public SlotFurnaceFumeFunnel(IInventory inv, int id, int x, int y) {
        super(inv, id, x, y);
    }

    @Override
    protected boolean isItemStackValid(ItemStack itemStack) {
        // Either funnel passes, and there is no metadata check.
        return itemStack.func_77973_b() == Item.func_150898_a(WitcheryBlocks.FUME_FUNNEL)
                || itemStack.func_77973_b() == Item.func_150898_a(WitcheryBlocks.FILTERED_FUME_FUNNEL);
    }

    @Override
    protected int slotStackLimit() {
        // The limit is 3 rather than the 64 used by the other slots here, so the slot holds at
        // most three funnels of both kinds together.
        return 3;
    }

}
