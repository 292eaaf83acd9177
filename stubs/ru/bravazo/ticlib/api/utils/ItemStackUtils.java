// Stand-in for ticlib's ItemStackUtils (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.utils;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

public final class ItemStackUtils {

    // "modid:name@meta" or "modid:name"; null when no such item is registered.
    public static ItemStack findItemStackInRegistryUnsafe(String name) {
        int at = name.indexOf('@');
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(at < 0 ? name : name.substring(0, at)));
        return item == null ? null : new ItemStack(item, 1, at < 0 ? 0 : Integer.parseInt(name.substring(at + 1)));
    }

    public static ItemStack findItemStackInOreDict(String name) {
        NonNullList<ItemStack> ores = OreDictionary.getOres(name);
        return ores.isEmpty() ? null : ores.get(0).func_77946_l();
    }
}
