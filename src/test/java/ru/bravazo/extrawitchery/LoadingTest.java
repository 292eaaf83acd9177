/*
 * Tests what loading the mods registers and how loading reacts to a missing dependency. The first
 * test checks items, blocks with their item forms, the tile entity ids saved by the machines, the
 * twelve ingredient ore names and the model keys. The second loads without the Witchery mod and
 * expects a LoaderException naming witchery. The third checks the creative tab's order, and that
 * the vampire sigil leaves the tab, the item registry and the models when Blood Magic is not
 * loaded.
 */
package ru.bravazo.extrawitchery;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.Test;
import ru.bravazo.simplecore.mod.SimpleCore;
import ru.bravazo.ticlib.TicLib;

import static net.minecraftforge.fml.common.registry.ForgeRegistries.*;

class LoadingTest {
    static ResourceLocation rl(String name) {
        return new ResourceLocation("extrawitchery", name);
    }

    /**
     * Looks up a model by a key of the form name@meta; String.valueOf turns a missing entry into
     * the text null.
     */
    static String model(String key) {
        return String.valueOf(ModelLoader.MODELS.get("extrawitchery:" + key));
    }

    @Test
    void loadingRegistersItemsBlocksTilesOreNamesAndModels() throws Exception {
        TestGame.start();
        assertTrue(ITEMS.containsKey(rl("ingredient")));
        // Both items register metadata 0 with the inventory variant of their own name.
        for (String n : new String[]{"talisman_witchcraft", "vampire_sigil"}) assertEquals("extrawitchery:" + n + "#inventory", model(n + "@0"));
        for (String n : "witching_steel advanced_distillery advanced_kettle witch_lab advanced_witches_oven".split(" ")) {
            Block block = BLOCKS.getValue(rl("block_" + n));
            // Each block's item form must wrap that very block instance.
            assertSame(block, ((ItemBlock) ITEMS.getValue(rl("block_" + n))).func_179223_d(), n);
            // witching_steel has no tile entity, so only the four machines are placed and checked
            // for a saved id equal to their block name without the block_ prefix.
            if (!n.equals("witching_steel")) assertEquals("extrawitchery:" + n,
                    TestGame.place(new World(false), new BlockPos(1, 2, 3), block).func_189515_b(new NBTTagCompound()).func_74779_i("id"));
        }
        // Index i here is ingredient metadata i: the ore name is ingredient plus the name and the
        // model is the lower-cased name, so metadata 3 is ingredientPurity_of_nature with model
        // extrawitchery:purity_of_nature#inventory.
        String[] names = ("Bubbling_magic Forest_power Magic_power Purity_of_nature Ideal_fragrance Ashes_of_dead "
                + "Excellent_power_stone Pure_silver Pure_mutandis Basis_body Ingot_witching_steel Witching_summon_core").split(" ");
        for (int i = 0; i < 12; i++) {
            assertTrue(OreDictionary.getOres("ingredient" + names[i]).get(0).func_77969_a(new ItemStack(ITEMS.getValue(rl("ingredient")), 1, i)), names[i]);
            assertEquals("extrawitchery:" + names[i].toLowerCase() + "#inventory", model("ingredient@" + i));
        }
    }

    @Test
    void loadingWithoutWitcheryStopsNamingIt() throws Exception {
        // Only a new working directory is made; no mods are loaded before the load that has to
        // fail.
        TestGame.newWorkDir();
        LoaderException e = assertThrows(LoaderException.class,
                () -> Loader.loadMods(Side.CLIENT, SimpleCore.class, TicLib.class, ExtraWitchery.class));
        // The message must contain witchery as a whole word.
        assertTrue(e.getMessage().matches(".*\\bwitchery\\b.*"), e.getMessage());
    }

    @Test
    void creativeTabListsContentInOrderAndTheSigilOnlyWithBloodMagic() throws Exception {
        TestGame.start();
        List<String> expected = new ArrayList<>();
        // Expected order: the five blocks, then the twelve ingredients by metadata, then the
        // talisman and the sigil.
        for (String n : "witching_steel advanced_witches_oven advanced_distillery advanced_kettle witch_lab".split(" ")) expected.add("1xextrawitchery:block_" + n + "@0");
        for (int i = 0; i < 12; i++) expected.add("1xextrawitchery:ingredient@" + i);
        expected.add("1xextrawitchery:talisman_witchcraft@0");
        expected.add("1xextrawitchery:vampire_sigil@0");
        assertEquals(expected.toString(), tab());
        // The tab's icon stack is of the advanced kettle's item.
        assertSame(ITEMS.getValue(rl("block_advanced_kettle")), ExtraWitchery.getCreativeTab().func_78016_d().func_77973_b());

        // Reloads with Blood Magic left out.
        TestGame.load(false);
        // Index 18 is the sigil: the 5 blocks (0 to 4), 12 ingredients (5 to 16) and the talisman
        // (17) come before it.
        expected.remove(18);
        assertEquals(expected.toString(), tab());
        assertFalse(ITEMS.containsKey(rl("vampire_sigil")));
        // The sigil has no registered model, which model reports as the text null.
        assertEquals("null", model("vampire_sigil@0"));
    }

    /**
     * Fills a new list through the tab and returns its text, each stack printed as count x name @
     * metadata.
     */
    static String tab() {
        NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
        ExtraWitchery.getCreativeTab().func_78018_a(stacks);
        return stacks.toString();
    }
}
