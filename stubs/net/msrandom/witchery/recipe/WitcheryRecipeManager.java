// Stand-in for Witchery's recipe manager (replacement of an outside library; see README).
package net.msrandom.witchery.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.msrandom.witchery.init.data.recipes.WitcheryRecipeTypes;

public class WitcheryRecipeManager {
    private final Map<WitcheryRecipeTypes.Type<?>, List<?>> recipes = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipesForType(WitcheryRecipeTypes.Type<T> type) {
        return (List<T>) recipes.computeIfAbsent(type, t -> new ArrayList<>());
    }
}
