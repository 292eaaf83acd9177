package ru.bravazo.extrawitchery.client.render;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Items that set their own models; the registry calls registerModel on the client when the item is
 * registered.
 */
public interface IModelRegistry {

    /**
     * Client only, so it must never be called on a dedicated server.
     */
    @SideOnly(Side.CLIENT)
    void registerModel();
}
