// Stand-in for simplecore's ModRegistry (replacement of an outside library; see README).
package ru.bravazo.simplecore.api;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public class ModRegistry<T extends IMod> {
    protected final T modInstance;

    public ModRegistry(T modInstance) {
        this.modInstance = modInstance;
    }

    public <I extends Item> I registerItem(I item, boolean clientSide) {
        item.setRegistryName(nameOf(item));
        ForgeRegistries.ITEMS.register(item);
        if (clientSide) registerModel(item);
        return item;
    }

    public <B extends Block> B registerBlock(B block, boolean clientSide) {
        ResourceLocation name = nameOf(block);
        block.setRegistryName(name);
        ForgeRegistries.BLOCKS.register(block);
        Item item = new ItemBlock(block);
        item.setRegistryName(name);
        ForgeRegistries.ITEMS.register(item);
        if (clientSide) registerModel(item);
        return block;
    }

    // Client-side model hook, called for each item (a block's ItemBlock) registered on the client.
    protected void registerModel(Item item) {
    }

    public void registerEventHandler(Object handler) {
        MinecraftForge.EVENT_BUS.register(handler);
    }

    public void registerMessage(Class<? extends AbstractMessage> messageClass) {
        modInstance.getNetworkManager().registerMessage(messageClass);
    }

    private ResourceLocation nameOf(Object entry) {
        return new ResourceLocation(modInstance.getModId(), ((IHasRegistrationName) entry).getRegistrationName());
    }
}
