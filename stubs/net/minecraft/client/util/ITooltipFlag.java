// Plain stand-in of the host game (Minecraft 1.12.2), see README: whether advanced tooltips are on.
package net.minecraft.client.util;

public interface ITooltipFlag {
    /**
     * Only NORMAL exists here; the game also has ADVANCED.
     */
    enum TooltipFlags implements ITooltipFlag { NORMAL }
}
