// Stand-in for JEI's VanillaTypes (plain stand-in of a host; see README).
package mezz.jei.api.ingredients;

import net.minecraft.item.ItemStack;

import mezz.jei.api.recipe.IIngredientType;

public final class VanillaTypes {
    public static final IIngredientType<ItemStack> ITEM = () -> ItemStack.class;

    private VanillaTypes() {
    }
}
