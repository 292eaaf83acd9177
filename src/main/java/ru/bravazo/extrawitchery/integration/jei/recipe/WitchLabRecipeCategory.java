/*
 * Defines the JEI page for witch lab recipes: a blank 141x58 background, a texture overlay of the
 * same size and an animated 11x28 progress bar, with slots placed from the ingredients the wrapper
 * reports. The bar's cycle length and the wrapper's power text both come from the witch lab
 * machine config through getMachineProperty.
 */
package ru.bravazo.extrawitchery.integration.jei.recipe;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityWitchLab;
import ru.bravazo.extrawitchery.config.property.PropertyMachine;

public class WitchLabRecipeCategory implements IRecipeCategory<WitchLabRecipeWrapper> {

    /**
     * One sheet supplies both the overlay, taken from (0,128), and the progress bar, taken from
     * (245,0).
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("extrawitchery", "textures/gui/jei/gui_base_jei.png");

    /**
     * Shared key that links this category with the wrapper handler, click area, recipes and
     * catalyst registered in the plugin.
     */
    public static final String UID = "extrawitchery.witchlab";

    private final IDrawable background;
    private final String localizedName;
    private final IDrawable overlay;
    private final IDrawableAnimated progressBar;

    public WitchLabRecipeCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(141, 58);
        // Translated once at construction, so the title keeps the language that was active then.
        this.localizedName = I18n.func_135052_a("tile.block_witch_lab.name");
        this.overlay = createTextureDrawable(guiHelper, 0, 128, 141, 58);

        final PropertyMachine propertyMachine = getMachineProperty();

        // Animates over getWorkTicksBase() ticks, starting from the bottom. The value is read
        // once, so later config changes are not reflected.
        this.progressBar = guiHelper.createAnimatedDrawable(createTextureDrawable(guiHelper, 245, 0, 11, 28), propertyMachine.getWorkTicksBase(), IDrawableAnimated.StartDirection.BOTTOM, false);
    }

    private IDrawableStatic createTextureDrawable(IGuiHelper guiHelper, int textureX, int textureY, int width, int height) {
        return guiHelper.createDrawable(TEXTURE, textureX, textureY, width, height);
    }

    @Nonnull
    @Override
    public String getUid() {
        return UID;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return this.localizedName;
    }

    @Nonnull
    @Override
    public String getModName() {
        return "ExtraWitchery";
    }

    @Nonnull
    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public void drawExtras(@Nonnull Minecraft minecraft) {
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();

        // The overlay is drawn at the origin to cover the blank background, and the bar sits on
        // top of it at (35,14).
        this.overlay.draw(minecraft, 0, 0);
        this.progressBar.draw(minecraft, 35, 14);

        GlStateManager.func_179084_k();
        GlStateManager.func_179118_c();
    }

    @ParametersAreNonnullByDefault
    @Override
    public void setRecipe(IRecipeLayout recipeLayout, WitchLabRecipeWrapper recipeWrapper, IIngredients ingredients) {
        // Output slots take indices 0 to n-1, all at (49,2), and the input takes the next index at
        // (13,20). With one output the input is slot 1; with none it is slot 0.
        int index = 0;

        for (List<ItemStack> stacks : ingredients.getOutputs(VanillaTypes.ITEM)) {
            recipeLayout.getItemStacks().init(index, false, 49, 2);
            recipeLayout.getItemStacks().set(index, stacks);

            index++;
        }

        recipeLayout.getItemStacks().init(index, true, 13, 20);
        // Only the first input list is shown; the wrapper sets exactly one input stack.
        recipeLayout.getItemStacks().set(index, ingredients.getInputs(VanillaTypes.ITEM).get(0));
    }

    public static PropertyMachine getMachineProperty() {
        // Looked up on every call, so callers see the current config for TileEntityWitchLab.
        return ExtraWitchery.getInstance().getConfig().getMachineProperty(TileEntityWitchLab.class);
    }

}
