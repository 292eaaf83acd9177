// Plain stand-in of the host game (Minecraft 1.12.2), see README: the client: current screen, player, font, textures, item colours.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        // The size is fixed at 427 by 240 here, whereas the real client passes its scaled window
        // size.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }
}
