package ru.bravazo.extrawitchery.common.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import mezz.jei.startup.JeiStarter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.msrandom.witchery.block.entity.TileEntityAltar;
import ru.bravazo.extrawitchery.*;
import ru.bravazo.extrawitchery.client.gui.GuiWitchLab;
import ru.bravazo.extrawitchery.common.block.BlockWitchLab;
import ru.bravazo.extrawitchery.common.inventory.container.ContainerWitchLab;
import ru.bravazo.extrawitchery.common.inventory.container.slot.*;
import ru.bravazo.extrawitchery.integration.jei.JeiExtraWitcheryPlugin;
import ru.bravazo.ticlib.api.inventory.utils.InventoryUtil;

class WitchLabTest {
    /**
     * JUnit 5 builds a new instance for every test method, so each test gets its own world and the
     * same position 0,64,0.
     */
    final World world = new World(false);
    final BlockPos pos = new BlockPos(0, 64, 0);
    BlockWitchLab block;
    Item ing;

    // The second recipe has chance 0: the lab never picks it, JEI still shows it.
    @BeforeEach
    void start() throws Exception {
        // The witchlab numbers are what the tests read back: consumePowerAmount 5000 is the power
        // one cycle takes from the altar and the figure the JEI page prints.
        TestGame.start("{'machines':{'summonwitches':{},'jewelryworkbench':{},'mutationtable':{},"
                + "'advancedkettle':{},'advanceddistillery':{},'witchlab':{'workTicksBase':5,'consumePowerAmount':5000}},'witchLabsRecipe':["
                + "{'itemName':'witchery:dog_tongue','itemCount':2,'chance':1},{'itemName':'witchery:bat_wool','itemCount':1,'chance':0}]}");
        ExtraWitcheryRegistry r = ExtraWitchery.getInstance().getRegistry();
        block = r.getBlockWitchLab();
        ing = r.getItemIngredient();
    }

    @Test
    void cycleTurnsBasisBodyIntoConfigItem() {
        TileEntityWitchLab lab = TestGame.place(world, pos, block);
        // The altar sits four blocks away on x and starts with 6000 power, enough for one cycle of
        // 5000.
        TileEntityAltar altar = TestGame.altar(world, new BlockPos(4, 64, 0), 6000);
        assertFalse(lab.func_94041_b(0, new ItemStack(ing, 1, 8)));
        assertFalse(lab.func_94041_b(1, new ItemStack(ing, 1, 9)));
        // Two meta-9 ingredients are loaded so that the count after ticking can show that one
        // cycle used exactly one of them.
        lab.func_70299_a(0, new ItemStack(ing, 2, 9));
        TestGame.tick(world, 9);
        assertEquals(1, lab.func_70301_a(0).func_190916_E());
        // 6000 less the configured 5000 leaves 1000, so one cycle ran and a second could not have
        // been paid for.
        assertEquals(1000F, altar.getPower());
        assertEquals("witchery:dog_tongue@0", lab.getReceivedItem());
        // The output area, read from slot 1 on, must hold a single dog_tongue stack of the
        // recipe's itemCount of 2.
        List<ItemStack> out = InventoryUtil.getStacks(lab, 1, 15);
        assertEquals(1, out.size());
        assertEquals("witchery:dog_tongue", out.get(0).func_77973_b().getRegistryName().toString());
        assertEquals(2, out.get(0).func_190916_E());
    }

    @Test
    void outputWithNoRoomKeepsTheBasisBody() {
        TileEntityWitchLab lab = TestGame.place(world, pos, block);
        TestGame.altar(world, new BlockPos(4, 64, 0), 6000);
        Item wool = ForgeRegistries.ITEMS.getValue(new ResourceLocation("witchery:bat_wool"));
        // Slots 1 to 14 are each filled with 64 bat wool, leaving no empty output slot.
        for (int i = 1; i < 15; i++) lab.func_70299_a(i, new ItemStack(wool, 64));
        // Slot 15 holds a single bat wool: it is not full, but it holds a different item from the
        // dog_tongue result.
        lab.func_70299_a(15, new ItemStack(wool));
        lab.func_70299_a(0, new ItemStack(ing, 1, 9));
        TestGame.tick(world, 9);
        // With the result blocked, the one meta-9 ingredient must still be in slot 0 after the
        // same 9 ticks that complete a cycle in the first test.
        assertEquals(1, lab.func_70301_a(0).func_190916_E());
    }

    @Test
    void rightClickOpensLabScreen() {
        TileEntityWitchLab lab = TestGame.place(world, pos, block);
        EntityPlayerMP player = new EntityPlayerMP(world, "t3lab");
        // Must return true even with null passed as the third argument; the container and screen
        // read below come from this call.
        assertTrue(block.func_180639_a(world, pos, null, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        List<Slot> slots = new ArrayList<>(((ContainerWitchLab) player.field_71070_bA).field_75151_b);
        // Drops the player's own inventory slots, so only the 16 that belong to the lab remain.
        slots.removeIf(s -> s.field_75224_c != lab);
        assertEquals(16, slots.size());
        assertTrue(slots.get(0) instanceof SlotBasisBody);
        // Slot 0 is a SlotBasisBody that answers true for the meta-9 ingredient and false for meta
        // 8; slots 1 to 15 must all be SlotCase.
        assertTrue(slots.get(0).func_75214_a(new ItemStack(ing, 1, 9)));
        assertFalse(slots.get(0).func_75214_a(new ItemStack(ing, 1, 8)));
        assertTrue(slots.subList(1, 16).stream().allMatch(s -> s instanceof SlotCase));
        // Cleared so that the contains check below sees only what this one screen draw logged.
        GlStateManager.LOG.clear();
        ((GuiWitchLab) Minecraft.func_71410_x().field_71462_r).func_73863_a(0, 0, 0);
        assertTrue(GlStateManager.LOG.contains("rect 136 100 249 28 7 7"));
    }

    @Test
    void jeiLaysOutEachConfigRecipe() {
        GlStateManager.LOG.clear();
        JeiStarter jei = new JeiStarter();
        jei.start(new JeiExtraWitcheryPlugin());
        assertEquals("Witch Lab", jei.categories.get("extrawitchery.witchlab").getTitle());
        assertEquals(2, jei.recipes.size());
        String[] want = {"dog_tongue", "bat_wool"};
        for (int i = 0; i < 2; i++) {
            // A TreeMap orders false before true, so the string below is stable: output slot
            // first, then input slot.
            Map<Boolean, String> m = new TreeMap<>();
            for (JeiStarter.Slot s : jei.recipes.get(i).slots.values())
                m.put(s.input, s.stacks.get(0).func_77973_b().getRegistryName() + "@" + s.stacks.get(0).func_77960_j());
            // Each page must show the recipe's item at meta 0 as output and the meta-9 ingredient
            // as input.
            assertEquals("{false=witchery:" + want[i] + "@0, true=extrawitchery:ingredient@9}", m.toString());
        }
        // The power text is the configured 5000 with a thousands separator; it is drawn while
        // JeiStarter lays the recipes out.
        assertTrue(GlStateManager.LOG.contains("string 5,000 PE 2.0 46.0"));
        // The lab block's item must be the first catalyst registered for the witchlab category.
        assertSame(Item.func_150898_a(block), ((ItemStack) jei.catalysts.get("extrawitchery.witchlab").get(0)).func_77973_b());
    }
}
