// Stand-in for JEI's IModRegistry (plain stand-in of a host; see README).
package mezz.jei.api;

import java.util.Collection;

import net.minecraft.client.gui.inventory.GuiContainer;

import mezz.jei.api.recipe.IRecipeWrapperFactory;

/**
 * Declares four methods; JEI's own IModRegistry has many more.
 */
public interface IModRegistry {
    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid);

    void addRecipeClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, String... recipeCategoryUids);

    void addRecipeCatalyst(Object catalyst, String... recipeCategoryUids);
}
