// Plain stand-in of the host game (Minecraft 1.12.2), see README: a recipe ingredient that matches stacks.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] stacks;

    protected Ingredient(ItemStack... stacks) {
        this.stacks = stacks;
    }

    /**
     * The game gives its shared empty ingredient when no stack is non-empty, but this stub always
     * builds a new one.
     */
    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(stacks);
    }

    public static Ingredient func_193367_a(Item item) {
        return new Ingredient(new ItemStack(item, 1, 32767));
    }

    public ItemStack[] func_193365_a() {
        return stacks;
    }

    @Override
    public boolean apply(ItemStack stack) {
        if (stack == null) return false;
        for (ItemStack s : stacks) {
            if (s.func_77973_b() == stack.func_77973_b() && (s.func_77952_i() == 32767 || s.func_77952_i() == stack.func_77952_i())) return true;
        }
        return false;
    }
}
