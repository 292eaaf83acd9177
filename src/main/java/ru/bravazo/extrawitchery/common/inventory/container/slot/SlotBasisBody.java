/*
 * Accepts only the registry's ingredient item whose func_77952_i value is 9, up to 64 per slot.
 */
package ru.bravazo.extrawitchery.common.inventory.container.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.ExtraWitcheryRegistry;
import ru.bravazo.ticlib.api.inventory.container.slot.SlotRestrictiveSpecial;

public class SlotBasisBody extends SlotRestrictiveSpecial {

    public SlotBasisBody(IInventory inv, int id, int x, int y) {
        super(inv, id, x, y);
    }

    @Override
    protected boolean isItemStackValid(ItemStack itemStack) {
        ExtraWitcheryRegistry registry = ExtraWitchery.getInstance().getRegistry();
        // 9 is BASIS_BODY's position in ItemIngredient.IngredientType. Moving that constant
        // changes what this slot accepts without any error.
        return itemStack.func_77973_b() == registry.getItemIngredient() && itemStack.func_77952_i() == 9;
    }

    @Override
    protected int slotStackLimit() {
        return 64;
    }
}
