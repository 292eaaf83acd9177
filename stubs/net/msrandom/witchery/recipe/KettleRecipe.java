// Stand-in for Witchery's kettle recipe (replacement of an outside library; see README).
package net.msrandom.witchery.recipe;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class KettleRecipe {
    private final ItemStack output;
    private final List<Ingredient> inputs;

    public KettleRecipe(ItemStack output, Ingredient... inputs) {
        this.output = output;
        this.inputs = Arrays.asList(inputs);
    }

    public List<Ingredient> getInputs() {
        return inputs;
    }

    public ItemStack func_77571_b() {
        return output;
    }
}
