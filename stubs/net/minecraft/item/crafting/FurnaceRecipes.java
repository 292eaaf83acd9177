// Plain stand-in of the host game (Minecraft 1.12.2), see README: the smelting list.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<Ingredient, ItemStack> smeltingList = new LinkedHashMap<>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    public void func_151396_a(Item input, ItemStack output, float experience) {
        func_151394_a(new ItemStack(input, 1, 32767), output, experience);
    }

    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        // The experience value is dropped here, whereas the real list stores it for
        // getSmeltingExperience.
        smeltingList.put(Ingredient.func_193369_a(input), output);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<Ingredient, ItemStack> entry : smeltingList.entrySet()) {
            if (entry.getKey().apply(stack)) return entry.getValue();
        }
        return ItemStack.field_190927_a;
    }
}
