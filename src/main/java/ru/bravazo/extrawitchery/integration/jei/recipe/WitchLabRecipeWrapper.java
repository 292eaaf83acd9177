/*
 * Adapts one configured witch lab recipe to JEI. The output is the item named in the recipe, the
 * input is always the same ingredient item, and drawInfo prints the machine's power cost below the
 * layout.
 */
package ru.bravazo.extrawitchery.integration.jei.recipe;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.config.property.PropertyMachine;
import ru.bravazo.extrawitchery.config.property.PropertyWitchLabRecipe;
import ru.bravazo.ticlib.api.utils.ItemStackUtils;

public class WitchLabRecipeWrapper implements IRecipeWrapper {

    private final List<List<ItemStack>> output;

    public WitchLabRecipeWrapper(PropertyWitchLabRecipe recipe) {
        final ImmutableList.Builder<List<ItemStack>> builder = ImmutableList.builder();

        // A null recipe or a blank item name leaves the output list empty, so the category shows
        // only the input slot.
        if (recipe != null && !recipe.getItemName().isEmpty()) {
            builder.add(ImmutableList.of(ItemStackUtils.findItemStackInRegistryUnsafe(recipe.getItemName())));
        }

        this.output = builder.build();
    }

    @Override
    public void getIngredients(@Nonnull IIngredients ingredients) {
        // Fixed input: one of the registry's ingredient item with metadata 9, the same for every
        // recipe.
        ingredients.setInput(VanillaTypes.ITEM, new ItemStack(ExtraWitchery.getInstance().getRegistry().getItemIngredient(), 1, 9));

        ingredients.setOutputLists(VanillaTypes.ITEM, output);
    }

    @Override
    public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        final PropertyMachine propertyMachine = WitchLabRecipeCategory.getMachineProperty();

        GlStateManager.func_179141_d();
        // Formats with US digit grouping, so a cost of 12500 reads "12,500 PE", drawn at (2,46) in
        // colour 0x404040.
        minecraft.field_71466_p.func_175065_a(String.format(Locale.US, "%,d", propertyMachine.getConsumePowerAmount()) + " PE", 2F, 46F, 0x404040, false);

        GlStateManager.func_179118_c();
    }

}
