// Stand-in for Witchery's item key (replacement of an outside library; see README).
package net.msrandom.witchery.brewing;

import java.util.Objects;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class ItemKey {
    private final Item item;
    private final int meta;

    private ItemKey(Item item, int meta) {
        this.item = item;
        this.meta = meta;
    }

    public static ItemKey fromStack(ItemStack stack) {
        return new ItemKey(stack.func_77973_b(), stack.func_77960_j());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemKey && ((ItemKey) o).item == item && ((ItemKey) o).meta == meta;
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, meta);
    }
}
