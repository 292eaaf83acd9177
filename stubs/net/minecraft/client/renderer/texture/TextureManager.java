// Plain stand-in of the host game (Minecraft 1.12.2), see README: texture binding (recorded, not rendered).
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        GlStateManager.LOG.add("bindTexture " + location);
    }
}
