// Plain stand-in of the host game (Minecraft 1.12.2), see README: drawing of textured rectangles (recorded, not rendered).
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class Gui {
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        GlStateManager.LOG.add("rect " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }
}
