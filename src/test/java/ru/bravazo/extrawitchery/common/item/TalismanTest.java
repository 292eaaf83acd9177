/*
 * Tests the ingredient item's names and ore entries, and the witchcraft talisman's use and
 * cooldown. The talisman test sets a 40 tick cooldown, then uses the talisman in different worlds
 * and hands. It checks which uses clear the player's potion effects and show a toast, and calls
 * func_77663_a on the stack to count the cooldown down before a use succeeds again.
 */
package ru.bravazo.extrawitchery.common.item;

import static net.minecraft.util.EnumActionResult.*;
import static net.minecraft.util.EnumHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;
import ru.bravazo.extrawitchery.*;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;

class TalismanTest {
    @Test
    void ingredientNamesAndOreEntries() throws Exception {
        TestGame.start();
        ItemIngredient ing = ExtraWitchery.getInstance().getRegistry().getItemIngredient();
        // Metadata 0 and 11 are the first and last of the twelve ingredients.
        assertEquals("bubbling_magic_ingredient", ing.func_77657_g(new ItemStack(ing, 1, 0)));
        assertEquals("witching_summon_core_ingredient", ing.func_77657_g(new ItemStack(ing, 1, 11)));
        List<ItemStack> ores = OreDictionary.getOres("ingredientPurity_of_nature");
        assertEquals(1, ores.size());
        assertSame(ing, ores.get(0).func_77973_b());
        // Purity_of_nature has exactly one ore entry, at metadata 3.
        assertEquals(3, ores.get(0).func_77960_j());
    }

    @Test
    void talismanClearsEffectsAndCoolsDown() throws Exception {
        // Only the talisman's ticksBase is set, to 40; the empty vampiresigil object gives that
        // item no values of its own.
        TestGame.start("{'items':{'witchcrafttalisman':{'ticksBase':40},'vampiresigil':{}}}");
        ItemWitchCraftTalisman t = ExtraWitchery.getInstance().getRegistry().getItemWitchCraftTalisman();
        World world = new World(false);
        EntityPlayerMP p = new EntityPlayerMP(world, "t3talisman");
        // Uses the talisman in the given world with the main or off hand and returns just the
        // action result.
        BiFunction<World, Boolean, EnumActionResult> use = (w, main) -> t.func_77659_a(w, p, main ? MAIN_HAND : OFF_HAND).func_188397_a();
        ItemStack stack = new ItemStack(t);
        // The stack goes in the main hand only.
        p.func_184611_a(MAIN_HAND, stack);
        p.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 100));
        assertEquals(SUCCESS, use.apply(new World(true), true));
        assertEquals(FAIL, use.apply(world, false));
        // Neither the use in the world built with true nor the off-hand use removed the effect.
        assertEquals(1, p.func_70651_bq().size());
        SimpleToast.SHOWN.clear();
        // The first main-hand use in this world clears every effect and shows one toast.
        assertEquals(SUCCESS, use.apply(world, true));
        assertTrue(p.func_70651_bq().isEmpty());
        assertEquals("§0Все эффекты §0были очищены!", SimpleToast.SHOWN.get(0).getTitle() + " " + SimpleToast.SHOWN.get(0).getText());
        p.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 100));
        // 39 of the 40 cooldown ticks pass, so the next use still fails, leaves the new effect and
        // adds no second toast.
        for (int i = 0; i < 39; i++) t.func_77663_a(stack, world, p, 0, false);
        assertEquals(FAIL, use.apply(world, true));
        assertEquals(1, p.func_70651_bq().size());
        assertEquals(1, SimpleToast.SHOWN.size());
        // The 40th call ends the cooldown.
        t.func_77663_a(stack, world, p, 0, false);
        ItemColors colors = Minecraft.func_71410_x().getItemColors();
        // After the cooldown, func_186728_a gives the HSB colour 0.836, 1, 1 for 1 and 0xFFFFFF
        // for 0.
        assertEquals(Color.HSBtoRGB(0.836F, 1F, 1F), colors.func_186728_a(stack, 1));
        assertEquals(0xFFFFFF, colors.func_186728_a(stack, 0));
        // Once the cooldown is over the use succeeds and clears the effect added during it.
        assertEquals(SUCCESS, use.apply(world, true));
        assertTrue(p.func_70651_bq().isEmpty());
    }
}
