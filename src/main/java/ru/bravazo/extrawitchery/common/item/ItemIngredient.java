/*
 * A single item that stands for twelve ingredient kinds. The stack's func_77952_i value is used
 * directly as an index into IngredientType. The unlocalized name, the creative tab listing, the
 * ore dictionary names and the model locations all come from that index, by looping over the enum
 * or reading the constant's name. The enum's order is therefore the mapping between stored values
 * and kinds.
 */
package ru.bravazo.extrawitchery.common.item;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.client.render.IModelRegistry;
import ru.bravazo.ticlib.api.utils.StringUtils;

public class ItemIngredient extends ItemMods implements IModelRegistry {

    public ItemIngredient() {
        super("ingredient");
        func_77627_a(true);
    }

    @Nonnull
    @Override
    public String func_77667_c(ItemStack stack) {
        // For example, value 9 gives BASIS_BODY and then "basis_body_ingredient".
        return this.getIngredientType(stack.func_77952_i()).name().toLowerCase() + "_ingredient";
    }

    @Override
    public void func_150895_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> stacks) {
        // Any other tab gets nothing, so the variants appear only under the mod's own tab.
        if (tab == ExtraWitchery.getCreativeTab()) {
            for (int i = 0; i < IngredientType.values().length; i++) {
                stacks.add(new ItemStack(this, 1, i));
            }
        }
    }

    public void registerOreDict() {
        for (int i = 0; i < IngredientType.values().length; i++) {
            String name = getIngredientType(i).name();
            // Only the first letter is upper case and underscores stay. For example, PURE_SILVER
            // becomes "ingredientPure_silver".
            String oreDictName = "ingredient" + name.substring(0,1).toUpperCase() + name.substring(1).toLowerCase();
            OreDictionary.registerOre(oreDictName, new ItemStack(this, 1, i));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(@Nonnull ItemStack itemStack, World world, @Nonnull List<String> tooltip, @Nonnull ITooltipFlag flags) {
        // Only value 3 (PURITY_OF_NATURE) gets this extra tooltip line. 45 is the last argument
        // given to addSpecialTooltip.
        if (itemStack.func_77952_i() == 3)
            StringUtils.addSpecialTooltip(tooltip, false, false, "",
                    "", "С некоторым шансом можно получить в Улучшенной ведьминой печи",
                    45
            );
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModel() {
        for (int i = 0; i < IngredientType.values().length; i++) {
            // Model names use the lower-case constant name without the "_ingredient" suffix. For
            // example, value 7 maps to "extrawitchery:pure_silver".
            ModelLoader.setCustomModelResourceLocation(this, i,
                    new ModelResourceLocation("extrawitchery:" + getIngredientType(i).name().toLowerCase(), "inventory"));
        }
    }

    public IngredientType getIngredientType(ItemStack itemStack) {
        return getIngredientType(itemStack.func_77952_i());
    }

    public IngredientType getIngredientType(int itemDamage) {
        // A negative value, or one of 12 or more, throws ArrayIndexOutOfBoundsException.
        return IngredientType.values()[itemDamage];
    }

    /**
     * Ordinals are the stored values. Appending keeps existing stacks valid, but inserting or
     * reordering remaps them and breaks the hard-coded 3 in the tooltip and the 9 in
     * SlotBasisBody.
     */
    public enum IngredientType {
        BUBBLING_MAGIC, FOREST_POWER, MAGIC_POWER, PURITY_OF_NATURE, IDEAL_FRAGRANCE,
        ASHES_OF_DEAD, EXCELLENT_POWER_STONE, PURE_SILVER, PURE_MUTANDIS, BASIS_BODY,
        INGOT_WITCHING_STEEL, WITCHING_SUMMON_CORE
    }
}
