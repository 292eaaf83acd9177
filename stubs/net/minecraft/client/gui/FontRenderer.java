// Plain stand-in of the host game (Minecraft 1.12.2), see README: text drawing (recorded, not rendered).
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class FontRenderer {
    /**
     * Width is a fixed six per character, unlike the game's glyph widths.
     */
    public int func_175065_a(String text, float x, float y, int color, boolean shadow) {
        GlStateManager.LOG.add("string " + text + " " + x + " " + y);
        return text.length() * 6;
    }
}
