// Plain stand-in of the host game (Minecraft 1.12.2), see README: vanilla items the code names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = new Item().setRegistryName("minecraft", "air");
}
