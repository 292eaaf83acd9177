// Stand-in for Witchery's recipe types (replacement of an outside library; see README).
package net.msrandom.witchery.init.data.recipes;

import net.msrandom.witchery.recipe.DistilleryRecipe;
import net.msrandom.witchery.recipe.KettleRecipe;

public final class WitcheryRecipeTypes {
    public static final Type<DistilleryRecipe> DISTILLERY = new Type<>();
    public static final Type<KettleRecipe> KETTLE = new Type<>();

    public static final class Type<T> {
    }
}
