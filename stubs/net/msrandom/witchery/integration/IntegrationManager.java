// Stand-in for Witchery's integration manager (replacement of an outside library; see README).
package net.msrandom.witchery.integration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.msrandom.witchery.brewing.ItemKey;

public final class IntegrationManager {
    private static final Map<ItemKey, Item> BY_PRODUCTS = new HashMap<>();

    public static void addByProduct(ItemStack input, Item byProduct) {
        BY_PRODUCTS.put(ItemKey.fromStack(input), byProduct);
    }

    public static Item getByProduct(ItemStack input) {
        return BY_PRODUCTS.get(ItemKey.fromStack(input));
    }
}
