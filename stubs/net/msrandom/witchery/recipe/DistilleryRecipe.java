// Stand-in for Witchery's distillery recipe (replacement of an outside library; see README).
package net.msrandom.witchery.recipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

public class DistilleryRecipe {
    private final Ingredient primary;
    private final Ingredient secondary;
    private final int jars;
    private final NonNullList<ItemStack> outputs;

    public DistilleryRecipe(Ingredient primary, Ingredient secondary, int jars, NonNullList<ItemStack> outputs) {
        this.primary = primary;
        this.secondary = secondary;
        this.jars = jars;
        this.outputs = outputs;
    }

    public Ingredient getPrimaryIngredient() {
        return primary;
    }

    public Ingredient getSecondaryIngredient() {
        return secondary;
    }

    public int getJars() {
        return jars;
    }

    public NonNullList<ItemStack> getOutputs() {
        return outputs;
    }
}
