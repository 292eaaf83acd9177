// Stand-in for JEI's IRecipeWrapper (plain stand-in of a host; see README).
package mezz.jei.api.recipe;

import net.minecraft.client.Minecraft;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper {
    void getIngredients(IIngredients ingredients);

    default void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
    }
}
