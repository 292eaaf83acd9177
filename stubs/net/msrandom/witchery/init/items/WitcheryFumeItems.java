// Stand-in for Witchery's fume items (replacement of an outside library; see README).
package net.msrandom.witchery.init.items;

import net.minecraft.item.Item;

public final class WitcheryFumeItems {
    public static final Item CLAY_JAR = new Item();
    public static final Item FOUL_FUME = new Item();
}
