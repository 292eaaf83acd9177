// Stand-in for JEI's IIngredients (plain stand-in of a host; see README).
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients {
    <T> void setInput(IIngredientType<T> type, T input);

    <T> void setOutputLists(IIngredientType<T> type, List<List<T>> outputs);

    <T> List<List<T>> getInputs(IIngredientType<T> type);

    <T> List<List<T>> getOutputs(IIngredientType<T> type);
}
