// Plain stand-in of Forge (the host), see README: the ore dictionary.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    private static final Map<String, NonNullList<ItemStack>> ORES = new HashMap<>();

    public static void registerOre(String name, ItemStack ore) {
        ORES.computeIfAbsent(name, k -> NonNullList.func_191196_a()).add(ore.func_77946_l());
    }

    /**
     * Returns the live list here; Forge returns a read-only view.
     */
    public static NonNullList<ItemStack> getOres(String name) {
        return ORES.computeIfAbsent(name, k -> NonNullList.func_191196_a());
    }

    public static void clear() {
        ORES.clear();
    }
}
