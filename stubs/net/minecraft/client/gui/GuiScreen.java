// Plain stand-in of the host game (Minecraft 1.12.2), see README: a screen.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height) {
        // The real method also sets fontRenderer and itemRender and clears buttonList before
        // initGui.
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_146283_a(List<String> lines, int x, int y) {
        GlStateManager.LOG.add("tooltip " + String.join(" | ", lines) + " at " + x + " " + y);
    }
}
