/*
 * Restricts a slot to the clay jar item from WitcheryFumeItems, with no metadata check, holding up
 * to 64.
 */
package ru.bravazo.extrawitchery.common.inventory.container.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.msrandom.witchery.init.items.WitcheryFumeItems;

import ru.bravazo.ticlib.api.inventory.container.slot.SlotRestrictiveSpecial;

public class SlotClayJar extends SlotRestrictiveSpecial {

    public SlotClayJar(IInventory inv, int id, int x, int y) {
        super(inv, id, x, y);
    }

    @Override
    protected boolean isItemStackValid(ItemStack itemStack) {
        // The check compares only the item, so every damage or NBT variant of the jar passes.
        return itemStack.func_77973_b() == WitcheryFumeItems.CLAY_JAR;
    }

    @Override
    protected int slotStackLimit() {
        return 64;
    }
}
