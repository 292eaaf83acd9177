/*
 * Tests the advanced witches' oven using four throwaway items registered under t2 and vanilla
 * smelting from both ores to the ingot. The config holds one by-product recipe and one whose
 * output names no item. Each test places the oven with two clay jars in slot 0 and two fuel in
 * slot 2, fixes the world's random rolls, ticks the world and compares slots through
 * TestGame.slots. One test also opens the oven screen to check its drawing, then saves and reloads
 * the oven through NBT.
 */
package ru.bravazo.extrawitchery.common.tileentity;

import static org.junit.jupiter.api.Assertions.*;
import static ru.bravazo.extrawitchery.TestGame.slots;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.msrandom.witchery.init.WitcheryBlocks;
import net.msrandom.witchery.init.items.WitcheryFumeItems;
import ru.bravazo.extrawitchery.*;
import ru.bravazo.extrawitchery.common.inventory.container.ContainerAdvancedWitchesOven;

class WitchesOvenTest {
    /**
     * FUEL burns for 400 ticks, so one piece outlasts every cook in these tests.
     */
    static final Item ORE = item("ore"), ORE2 = item("ore2"), INGOT = item("ingot"), FUEL = new Item() {
        @Override public int getItemBurnTime(ItemStack stack) { return 400; }
    }.setRegistryName("t2", "fuel");
    static final BlockPos P = new BlockPos(0, 0, 0);
    World world;
    TileEntityAdvancedWitchesOven oven;

    // A config recipe turns ore2 into three magic power ingredients; ore's names an item that does not exist.
    @BeforeEach
    void start() throws Exception {
        TestGame.start("{'witchesOvenRecipe':[{'inputName':'t2:ore2','outputName':'extrawitchery:ingredient@2','outputCount':3},"
                + "{'inputName':'t2:ore','outputName':'t2:none','outputCount':1}]}");
        for (Item i : new Item[] {ORE, ORE2, INGOT, FUEL}) ForgeRegistries.ITEMS.register(i);
        FurnaceRecipes.func_77602_a().func_151396_a(ORE, new ItemStack(INGOT), 0);
        FurnaceRecipes.func_77602_a().func_151396_a(ORE2, new ItemStack(INGOT), 0);
        world = new World(false);
        oven = TestGame.place(world, P, ExtraWitchery.getInstance().getRegistry().getBlockAdvancedWitchesOven());
        oven.func_70299_a(0, new ItemStack(WitcheryFumeItems.CLAY_JAR, 2));
        oven.func_70299_a(2, new ItemStack(FUEL, 2));
    }

    static Item item(String name) {
        return new Item().setRegistryName("t2", name);
    }

    /**
     * Replaces the world's random so that every nextDouble() returns chance and every
     * nextInt(bound) returns percent whatever the bound; other Random methods keep their normal
     * behaviour.
     */
    void rolls(double chance, int percent) {
        world.field_73012_v = new Random() {
            @Override public double nextDouble() { return chance; }
            @Override public int nextInt(int bound) { return percent; }
        };
    }

    @Test
    void threeFunnelsShortenCookAndLetRoll05GiveFoulFume() {
        rolls(0.5, 99);
        oven.func_70299_a(8, new ItemStack(Item.func_150898_a(WitcheryBlocks.FUME_FUNNEL), 3));
        // Funnels are counted on tick 60; then fuel lights on the next tick and 16 cook ticks follow.
        TestGame.tick(world, 60);
        oven.func_70299_a(1, new ItemStack(ORE, 2));
        TestGame.tick(world, 17);
        // One of each consumable is gone: a jar, an ore and a fuel. The ingot lands in slot 3 and
        // a foul fume, not a config by-product, lands in slot 6.
        assertEquals("0:witchery:clay_jar*1 1:t2:ore*1 2:t2:fuel*1 3:t2:ingot*1 6:witchery:foul_fume*1 8:witchery:fume_funnel*3", slots(oven));

        EntityPlayerMP player = new EntityPlayerMP(world, "t2");
        // Activating the placed block opens the oven container and its client screen, which the
        // draw below uses.
        world.func_180495_p(P).func_177230_c().func_180639_a(world, P, world.func_180495_p(P), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        assertTrue(player.field_71070_bA instanceof ContainerAdvancedWitchesOven);
        GlStateManager.LOG.clear();
        Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
        // 384 of 400 burn ticks left: flame 11 of 12; cook progress back at 0.
        assertEquals(Arrays.asList("bindTexture extrawitchery:textures/gui/gui_advanced_witches_oven.png",
                "rect 180 81 242 1 14 13", "rect 208 100 245 42 11 0"), GlStateManager.LOG);

        TileEntityAdvancedWitchesOven loaded = new TileEntityAdvancedWitchesOven();
        // Writes the oven to NBT and reads it into a new oven, so the checks below show that
        // slots, burn time and funnel bonus survive a save.
        loaded.func_145839_a(oven.func_189515_b(new NBTTagCompound()));
        assertEquals(slots(oven), slots(loaded));
        assertEquals(384, loaded.getFurnaceBurnTime());
        assertEquals(0.24, loaded.getFumeFunnels(), 0);
    }

    @Test
    void configRecipeGivesItsByProductTwiceAndPurityOfNatureForEachItem() {
        // All rolls are 0, and no funnels are placed in this test.
        rolls(0, 0);
        oven.func_70299_a(1, new ItemStack(ORE2, 2));
        // With no funnels, the test expects 19 ticks for the first item, one more than the 18 the
        // second item needs.
        TestGame.tick(world, 19);
        // The config output of 3 arrives twice, giving 6 of meta 2 in slot 6; one meta-3
        // ingredient lands in slot 3 and the ingot in slot 4.
        assertEquals("0:witchery:clay_jar*1 1:t2:ore2*1 2:t2:fuel*1 3:extrawitchery:ingredient@3*1 4:t2:ingot*1 6:extrawitchery:ingredient@2*6", slots(oven));
        // The last item of the input stack rolls like the others.
        TestGame.tick(world, 18);
        // After both items there are 2 × 2 × 3 = 12 by-products, two of meta 3 and two ingots;
        // both jars and the ore are used, and one fuel still covers all 37 ticks.
        assertEquals("2:t2:fuel*1 3:extrawitchery:ingredient@3*2 4:t2:ingot*2 6:extrawitchery:ingredient@2*12", slots(oven));
    }
}
