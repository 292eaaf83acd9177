/*
 * Hooks the mod into JEI. It registers the witch lab recipe category, wraps each
 * PropertyWitchLabRecipe from the config in WitchLabRecipeWrapper, and adds clickable regions in
 * the mod's machine screens that open the matching recipe categories.
 */
package ru.bravazo.extrawitchery.integration.jei;

import javax.annotation.Nonnull;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.client.gui.GuiAdvancedDistillery;
import ru.bravazo.extrawitchery.client.gui.GuiAdvancedKettle;
import ru.bravazo.extrawitchery.client.gui.GuiAdvancedWitchesOven;
import ru.bravazo.extrawitchery.client.gui.GuiWitchLab;
import ru.bravazo.extrawitchery.config.property.PropertyWitchLabRecipe;
import ru.bravazo.extrawitchery.integration.jei.recipe.WitchLabRecipeCategory;
import ru.bravazo.extrawitchery.integration.jei.recipe.WitchLabRecipeWrapper;

@JEIPlugin
public class JeiExtraWitcheryPlugin implements IModPlugin {

	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
		// The category reads the machine config in its constructor, so the mod config must already
		// be loaded when JEI calls this.
		registry.addRecipeCategories(new WitchLabRecipeCategory(registry.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void register(@Nonnull IModRegistry registry) {
		registry.handleRecipes(PropertyWitchLabRecipe.class, WitchLabRecipeWrapper::new, WitchLabRecipeCategory.UID);

		// Each click area gives x, y, width and height inside the GUI. The three advanced machines
		// open Witchery's own categories by UID, while the witch lab opens this mod's category.
		registry.addRecipeClickArea(GuiAdvancedWitchesOven.class, 99, 44, 10, 27, "witchery.witches_oven");
		registry.addRecipeClickArea(GuiAdvancedKettle.class, 108, 40, 10, 27, "witchery.kettle");
		registry.addRecipeClickArea(GuiAdvancedDistillery.class, 85, 43, 10, 27, "witchery.distillery");
		registry.addRecipeClickArea(GuiWitchLab.class, 40, 30, 10, 27, WitchLabRecipeCategory.UID);

		registry.addRecipes(ExtraWitchery.getInstance().getConfig().getWitchLabsRecipe(), WitchLabRecipeCategory.UID);
		// Lists the witch lab block as the catalyst under the same UID.
		registry.addRecipeCatalyst(new ItemStack(ExtraWitchery.getInstance().getRegistry().getBlockWitchLab()), WitchLabRecipeCategory.UID);
	}

}
