// Stand-in for JEI's IIngredientType (plain stand-in of a host; see README).
package mezz.jei.api.recipe;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
