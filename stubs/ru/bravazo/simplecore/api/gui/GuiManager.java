// Stand-in for simplecore's GuiManager (replacement of an outside library; see README).
package ru.bravazo.simplecore.api.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class GuiManager {
    public void openGui(EntityPlayer player, Container container, GuiScreen screen) {
        player.field_71070_bA = container;
        Minecraft.func_71410_x().func_147108_a(screen);
    }
}
