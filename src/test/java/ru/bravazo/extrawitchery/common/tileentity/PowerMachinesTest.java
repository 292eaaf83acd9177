/*
 * Tests the power-driven machines against recipes added to Witchery's recipe manager once for the
 * class: one distillery recipe and two kettle recipes built from test items. Before each test the
 * config sets every machine to 2 work ticks and 10 power a cycle, a fresh game is started, the
 * test items are registered, and a server player is made. The tests place a machine and an altar,
 * fill slots, tick the world, and compare slot text, altar power, the GUI and container that open,
 * the GL calls logged while drawing, and what survives a save and load.
 */
package ru.bravazo.extrawitchery.common.tileentity;

import static org.junit.jupiter.api.Assertions.*;
import static ru.bravazo.extrawitchery.TestGame.slots;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.msrandom.witchery.block.entity.TileEntityAltar;
import net.msrandom.witchery.init.data.recipes.WitcheryRecipeTypes;
import net.msrandom.witchery.init.items.WitcheryFumeItems;
import net.msrandom.witchery.recipe.*;
import net.msrandom.witchery.util.WitcheryUtils;
import ru.bravazo.extrawitchery.*;
import ru.bravazo.extrawitchery.client.gui.*;
import ru.bravazo.extrawitchery.common.inventory.container.*;

class PowerMachinesTest {
    /**
     * Test items in namespace t2; K is the first kettle recipe's output and also one option for
     * the second recipe's first ingredient.
     */
    static final Item A = item("pa"), B = item("pb"), O1 = item("po1"), O2 = item("po2"), K = item("pk");
    /**
     * One A and one B make one K.
     */
    static final KettleRecipe RECIPE = new KettleRecipe(new ItemStack(K), Ingredient.func_193367_a(A), Ingredient.func_193367_a(B));
    // Its first ingredient allows either of two items.
    static final KettleRecipe ALTERNATIVES = new KettleRecipe(new ItemStack(O1), Ingredient.func_193369_a(new ItemStack(K), new ItemStack(O2)), Ingredient.func_193367_a(B));
    static final BlockPos P = new BlockPos(0, 0, 0);
    /**
     * Filled as a GUI draws; rightClick clears it so only the draw call's entries remain.
     */
    static final List<String> LOG = net.minecraft.client.renderer.GlStateManager.LOG;
    World world;
    EntityPlayerMP player;
    ExtraWitcheryRegistry reg;

    /**
     * Gives the item the registry name t2:name.
     */
    static Item item(String name) {
        return new Item().setRegistryName("t2", name);
    }

    @BeforeAll
    static void recipes() {
        // The distillery recipe takes A, B and 2 clay jars and yields 2 O1 and 1 O2.
        NonNullList<ItemStack> outputs = NonNullList.func_191196_a();
        outputs.add(new ItemStack(O1, 2));
        outputs.add(new ItemStack(O2));
        WitcheryUtils.getRECIPE_MANAGER().getRecipesForType(WitcheryRecipeTypes.DISTILLERY)
                .add(new DistilleryRecipe(Ingredient.func_193367_a(A), Ingredient.func_193367_a(B), 2, outputs));
        // Added once with BeforeAll, so these recipes stay in the manager for every test in the
        // class.
        WitcheryUtils.getRECIPE_MANAGER().getRecipesForType(WitcheryRecipeTypes.KETTLE).addAll(Arrays.asList(RECIPE, ALTERNATIVES));
    }

    // Every machine works in 2 ticks for 10 power.
    @BeforeEach
    void start() throws Exception {
        // Builds
        // {'items':{...},'machines':{'summonwitches':{'workTicksBase':2,'consumePowerAmount':10},...}}
        // with one entry for each of the six machines.
        StringBuilder json = new StringBuilder("{'items':{'witchcrafttalisman':{},'vampiresigil':{}},'machines':{");
        for (String m : "summonwitches jewelryworkbench witchlab mutationtable advancedkettle advanceddistillery".split(" "))
            json.append("'").append(m).append("':{'workTicksBase':2,'consumePowerAmount':10},");
        // After the loop the text ends in a comma, and appending }} gives ,}}; the replace turns
        // that into }}}, which closes the last machine, the machines object and the root.
        TestGame.start((json + "}}").replace(",}", "}"));
        for (Item i : new Item[] {A, B, O1, O2, K}) ForgeRegistries.ITEMS.register(i);
        world = new World(false);
        player = new EntityPlayerMP(world, "t2");
        reg = ExtraWitchery.getInstance().getRegistry();
    }

    /**
     * Right-clicks the block at P as the player, clears anything logged while the GUI opened, and
     * returns the screen Minecraft now shows.
     */
    GuiScreen rightClick(Block block) {
        block.func_180639_a(world, P, world.func_180495_p(P), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        LOG.clear();
        return Minecraft.func_71410_x().field_71462_r;
    }

    @Test
    void distilleryCycleUsesJarsIngredientsAndPowerAndSurvivesSaving() {
        Block block = reg.getBlockAdvancedDistillery();
        TileEntityAdvancedDistillery tile = TestGame.place(world, P, block);
        TileEntityAltar altar = TestGame.altar(world, new BlockPos(3, 0, 0), 100);
        // Slot 0 holds the jars; B in slot 1 and A in slot 2, the reverse of the recipe's order,
        // still match it.
        tile.func_70299_a(0, new ItemStack(WitcheryFumeItems.CLAY_JAR, 4));
        tile.func_70299_a(1, new ItemStack(B, 2));
        tile.func_70299_a(2, new ItemStack(A, 2));
        // Tick 1 finds the altar, tick 2 works, tick 3 is half-way through the next cycle.
        TestGame.tick(world, 3);
        // One cycle used 2 jars, one B and one A, and put 2 O1 in slot 3 and 1 O2 in slot 4.
        assertEquals("0:witchery:clay_jar*2 1:t2:pb*1 2:t2:pa*1 3:t2:po1*2 4:t2:po2*1", slots(tile));
        // Only the finished cycle has taken its 10 power so far.
        assertEquals(90, altar.getPower(), 0);

        GuiScreen gui = rightClick(block);
        assertTrue(gui instanceof GuiAdvancedDistillery);
        assertTrue(player.field_71070_bA instanceof ContainerAdvancedDistillery);
        // 36 player slots plus 9 distillery slots.
        assertEquals(36 + 9, player.field_71070_bA.field_75151_b.size());
        // Half-way bar; hovering the error marker's spot while active draws neither marker nor tooltip.
        gui.func_73863_a(149, 95, 0);
        assertEquals(Arrays.asList("bindTexture extrawitchery:textures/gui/gui_advanced_distillery.png", "rect 194 85 245 14 11 14"), LOG);

        TileEntityAdvancedDistillery loaded = new TileEntityAdvancedDistillery();
        // Round trip through NBT: a new tile reads what the placed one wrote.
        loaded.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
        assertEquals(slots(tile), slots(loaded));
        // The counter of 1 and the active flag are both saved, so the half-done cycle carries over
        // to the loaded tile.
        assertEquals(1, loaded.getTickCounter());
        assertTrue(loaded.isActive());
    }

    @Test
    void kettleTakesSlotZeroKeepsRecipeOutputAndExportsEvery30Ticks() {
        Block block = reg.getBlockAdvancedKettle();
        TileEntityAdvancedKettle tile = TestGame.place(world, P, block);
        // Another kettle at x+1 next to the first one, which receives the exported output.
        TileEntityAdvancedKettle neighbour = TestGame.place(world, new BlockPos(1, 0, 0), block);
        // The altar sits two blocks above the kettle.
        TileEntityAltar altar = TestGame.altar(world, new BlockPos(0, 2, 0), 100);
        // Ingredients in slots 0 and 3 are enough for two cycles.
        tile.func_70299_a(0, new ItemStack(A, 2));
        tile.func_70299_a(3, new ItemStack(B, 2));
        TestGame.tick(world, 4);
        // Two cycles in 4 ticks used up every input and put 2 K in slot 6.
        assertEquals("6:t2:pk*2", slots(tile));
        // The recipe's own output stack stays at count 1 after two crafts.
        assertEquals(1, RECIPE.func_77571_b().func_190916_E());
        // Two cycles at 10 power each.
        assertEquals(80, altar.getPower(), 0);
        // After 30 ticks in all, slot 6 has moved into the neighbour's slot 0.
        TestGame.tick(world, 26);
        assertEquals("", slots(tile));
        assertEquals("0:t2:pk*2", slots(neighbour));
    }

    @Test
    void kettleWithoutAltarOrWithTooLittlePowerMakesNothingAndGuiShowsError() {
        Block block = reg.getBlockAdvancedKettle();
        TileEntityAdvancedKettle tile = TestGame.place(world, P, block);
        tile.func_70299_a(0, new ItemStack(A));
        tile.func_70299_a(1, new ItemStack(B));
        // Four ticks with no altar at all.
        TestGame.tick(world, 4);
        TileEntityAltar altar = TestGame.altar(world, new BlockPos(2, 0, 0), 5);
        // Then four ticks beside an altar of only 5 power, below the 10 a cycle needs; nothing is
        // crafted, the altar keeps its 5 and the kettle stays inactive.
        TestGame.tick(world, 4);
        assertEquals("0:t2:pa*1 1:t2:pb*1", slots(tile));
        assertEquals(5, altar.getPower(), 0);
        assertFalse(tile.isActive());

        GuiScreen gui = rightClick(block);
        assertTrue(gui instanceof GuiAdvancedKettle);
        assertTrue(player.field_71070_bA instanceof ContainerAdvancedKettle);
        // 36 player slots plus 8 kettle slots.
        assertEquals(36 + 8, player.field_71070_bA.field_75151_b.size());
        gui.func_73863_a(280, 81, 0);
        // Drawing with the mouse at 280, 81 logs the error marker's rectangle, and the last call
        // is a tooltip.
        assertTrue(LOG.contains("rect 280 81 249 28 7 7"), LOG::toString);
        assertTrue(LOG.get(LOG.size() - 1).startsWith("tooltip Ошибка: "), LOG::toString);
    }

    @Test
    void distilleryNeedsTheRecipesJarsItsCurrentIngredientsAndRoomForEveryProduct() {
        TileEntityAdvancedDistillery tile = TestGame.place(world, P, reg.getBlockAdvancedDistillery());
        TestGame.altar(world, new BlockPos(3, 0, 0), 100);
        // One jar is too few for the recipe's two.
        tile.func_70299_a(0, new ItemStack(WitcheryFumeItems.CLAY_JAR));
        tile.func_70299_a(1, new ItemStack(A));
        tile.func_70299_a(2, new ItemStack(B));
        // With one jar, three ticks change nothing.
        TestGame.tick(world, 3);
        assertEquals("0:witchery:clay_jar*1 1:t2:pa*1 2:t2:pb*1", slots(tile));
        // The recipe is found on tick 4, then the ingredients are swapped for ones of no recipe.
        tile.func_70299_a(0, new ItemStack(WitcheryFumeItems.CLAY_JAR, 4));
        // With 4 jars the recipe is found on this tick.
        TestGame.tick(world, 1);
        tile.func_70299_a(1, new ItemStack(K));
        tile.func_70299_a(2, new ItemStack(O2));
        // K and O2 match no distillery recipe, so two more ticks leave every slot as it was.
        TestGame.tick(world, 2);
        assertEquals("0:witchery:clay_jar*4 1:t2:pk*1 2:t2:po2*1", slots(tile));
        // Slot 8 has room for the first product only.
        tile.func_70299_a(1, new ItemStack(A));
        tile.func_70299_a(2, new ItemStack(B));
        // Slots 3 to 7 are full of K, which leaves slot 8 as the only empty slot for the two
        // products.
        for (int i = 3; i < 8; i++) tile.func_70299_a(i, new ItemStack(K, 64));
        TestGame.tick(world, 2);
        // Nothing was used up or made.
        assertEquals("0:witchery:clay_jar*4 1:t2:pa*1 2:t2:pb*1 3:t2:pk*64 4:t2:pk*64 5:t2:pk*64 6:t2:pk*64 7:t2:pk*64", slots(tile));
    }

    @Test
    void kettleFollowsSwappedIngredientsAndTakesOneOfAnIngredientsAlternatives() {
        TileEntityAdvancedKettle tile = TestGame.place(world, P, reg.getBlockAdvancedKettle());
        TestGame.altar(world, new BlockPos(0, 2, 0), 100);
        tile.func_70299_a(0, new ItemStack(A));
        tile.func_70299_a(1, new ItemStack(B));
        // A and B start the first recipe on tick 1.
        TestGame.tick(world, 1);
        // O2 replaces A; it is one option for ALTERNATIVES' first ingredient, so the next tick
        // finishes that recipe instead.
        tile.func_70299_a(0, new ItemStack(O2));
        TestGame.tick(world, 1);
        // The kettle made one O1 in slot 6 and used up O2 and B.
        assertEquals("6:t2:po1*1", slots(tile));
    }

    @Test
    void kettleDrawsFromAnAltarThatReplacedItsCachedOne() {
        TileEntityAdvancedKettle tile = TestGame.place(world, P, reg.getBlockAdvancedKettle());
        BlockPos at = new BlockPos(0, 2, 0);
        TileEntityAltar old = TestGame.altar(world, at, 100);
        tile.func_70299_a(0, new ItemStack(A, 2));
        tile.func_70299_a(1, new ItemStack(B, 2));
        // Two ticks give one full cycle drawn from the first altar.
        TestGame.tick(world, 2);
        // A new altar replaces the first at the same position.
        TileEntityAltar altar = TestGame.altar(world, at, 100);
        TestGame.tick(world, 2);
        assertEquals("6:t2:pk*2", slots(tile));
        // Each altar paid for one cycle, so both end at 90.
        assertEquals(90, old.getPower(), 0);
        assertEquals(90, altar.getPower(), 0);
    }
}
