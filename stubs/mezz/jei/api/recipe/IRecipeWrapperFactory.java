// Stand-in for JEI's IRecipeWrapperFactory (plain stand-in of a host; see README).
package mezz.jei.api.recipe;

public interface IRecipeWrapperFactory<T> {
    IRecipeWrapper getRecipeWrapper(T recipe);
}
