/*
 * Client-only helper that points metadata 0 of an item at a model named by the item's registry
 * name and a variant.
 */
package ru.bravazo.extrawitchery.manager.handler;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModelHandler {

    @SideOnly(Side.CLIENT)
    public static void registerRendererModel(Item item, String variant) {
        // For example, extrawitchery:talisman_witchcraft with variant inventory maps to
        // extrawitchery:talisman_witchcraft#inventory; other metadata values need their own
        // registration.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), variant));
    }
}
