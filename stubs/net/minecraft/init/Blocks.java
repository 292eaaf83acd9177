// Plain stand-in of the host game (Minecraft 1.12.2), see README: vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150345_g = new Block(Material.field_151576_e).setRegistryName("minecraft", "sapling");

    static {
        // Links block to item when the item is built, not at registration as in the game.
        new ItemBlock(field_150345_g).setRegistryName("minecraft", "sapling");
    }
}
