// Plain stand-in of the host game (Minecraft 1.12.2), see README: an item colour handler.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
    int func_186726_a(ItemStack stack, int tintIndex);
}
