// Stand-in for ticlib's BaseGuiContainer (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.ticlib.api.inventory.container.BaseContainer;

public abstract class BaseGuiContainer extends GuiContainer {

    public BaseGuiContainer(BaseContainer<?> container) {
        super(container);
    }

    public BaseContainer<?> getContainer() {
        return (BaseContainer<?>) field_147002_h;
    }

    protected void bindTexture(String domain, String name) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(domain, "textures/gui/" + name + ".png"));
    }
}
