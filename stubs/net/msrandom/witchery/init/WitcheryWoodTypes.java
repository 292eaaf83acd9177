// Stand-in for Witchery's wood types (replacement of an outside library; see README).
package net.msrandom.witchery.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.msrandom.witchery.brewing.ItemKey;

public final class WitcheryWoodTypes {
    private static final Map<ItemKey, Item> SAPLING_FUMES = new HashMap<>();

    public static Map<ItemKey, Item> getSaplingFumes() {
        return SAPLING_FUMES;
    }
}
