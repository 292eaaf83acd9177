/*
 * Creates this mod's blocks, tile entity types, items, event handler and network message, and
 * keeps references to the created objects for the getters used elsewhere. Each new object is
 * passed to an inherited ModRegistry helper, and the field stores what that helper returns. The
 * methods are called from the mod's lifecycle: items and blocks in pre-init, events and messages
 * in init, and the ore dictionary in post-init. Each getter returns null until its register method
 * has run.
 */
package ru.bravazo.extrawitchery;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.bravazo.extrawitchery.common.block.BlockAdvancedDistillery;
import ru.bravazo.extrawitchery.common.block.BlockAdvancedKettle;
import ru.bravazo.extrawitchery.common.block.BlockAdvancedWitchesOven;
import ru.bravazo.extrawitchery.common.block.BlockWitchLab;
import ru.bravazo.extrawitchery.client.render.IModelRegistry;
import ru.bravazo.extrawitchery.common.block.BlockWitchingSteel;
import ru.bravazo.extrawitchery.common.event.EventConfigSync;
import ru.bravazo.extrawitchery.common.item.ItemIngredient;
import ru.bravazo.extrawitchery.common.item.ItemWitchCraftTalisman;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedDistillery;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedKettle;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedWitchesOven;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityWitchLab;
import ru.bravazo.extrawitchery.integration.bloodmagic.item.sigil.ItemVampireSigil;
import ru.bravazo.extrawitchery.manager.network.MessageConfigSync;
import ru.bravazo.simplecore.api.ModRegistry;

public class ExtraWitcheryRegistry extends ModRegistry<ExtraWitchery> {
    private BlockWitchingSteel blockWitchingSteel;
    private BlockAdvancedDistillery blockAdvancedDistillery;
    private BlockAdvancedKettle blockAdvancedKettle;
    private BlockWitchLab blockWitchLab;
    private BlockAdvancedWitchesOven blockAdvancedWitchesOven;

    private ItemIngredient itemIngredient;
    private ItemWitchCraftTalisman itemWitchCraftTalisman;

    public ExtraWitcheryRegistry(ExtraWitchery modInstance) {
        super(modInstance);
    }

    public void registerBlocks(boolean clientSide) {
        // Each field holds the value returned by registerBlock, so the getters give back whatever
        // that helper returned rather than the object passed in.
        blockWitchingSteel = registerBlock(new BlockWitchingSteel(), clientSide);
        blockAdvancedDistillery = registerBlock(new BlockAdvancedDistillery(), clientSide);
        blockAdvancedKettle = registerBlock(new BlockAdvancedKettle(), clientSide);
        blockWitchLab = registerBlock(new BlockWitchLab(), clientSide);
        blockAdvancedWitchesOven = registerBlock(new BlockAdvancedWitchesOven(), clientSide);

        // The machines' tiles are saved under these ids.
        GameRegistry.registerTileEntity(TileEntityAdvancedDistillery.class, new ResourceLocation(ExtraWitcheryEnvironment.MOD_ID, "advanced_distillery"));
        GameRegistry.registerTileEntity(TileEntityAdvancedKettle.class, new ResourceLocation(ExtraWitcheryEnvironment.MOD_ID, "advanced_kettle"));
        GameRegistry.registerTileEntity(TileEntityWitchLab.class, new ResourceLocation(ExtraWitcheryEnvironment.MOD_ID, "witch_lab"));
        GameRegistry.registerTileEntity(TileEntityAdvancedWitchesOven.class, new ResourceLocation(ExtraWitcheryEnvironment.MOD_ID, "advanced_witches_oven"));
    }

    public void registerItems(boolean clientSide) {
        itemIngredient = registerItem(new ItemIngredient(), clientSide);
        itemWitchCraftTalisman = registerItem(new ItemWitchCraftTalisman(), clientSide);
    }

    /**
     * Must come after registerItems, because itemIngredient is null before then and this call
     * would throw a NullPointerException.
     */
    public void registerOredict() {
        itemIngredient.registerOreDict();
    }

    public void registerFluids(boolean clientSide) {

    }

    public void registerRecipes(boolean clientSide) {

    }

    /**
     * The config sync handler is registered on both sides; the item colours only on the client.
     */
    public void registerEvents(boolean clientSide) {
        registerEventHandler(new EventConfigSync(modInstance));
        if (clientSide) registerItemColors();
    }

    /**
     * Client only, because it uses the Minecraft client and ItemColors. The talisman always gets a
     * colour handler backed by its own colour method. The vampire sigil gets one only when the
     * integration returns a non-null item.
     */
    @SideOnly(Side.CLIENT)
    private void registerItemColors() {
        ItemColors itemColors = Minecraft.func_71410_x().getItemColors();
        itemColors.func_186730_a(itemWitchCraftTalisman::getColorFromItemStack, itemWitchCraftTalisman);
        ItemVampireSigil itemVampireSigil = modInstance.getIntegration().getItemVampireSigil();
        if (itemVampireSigil != null) itemColors.func_186730_a(itemVampireSigil::getColorFromItemStack, itemVampireSigil);
    }

    @Override
    @SideOnly(Side.CLIENT)
    protected void registerModel(Item item) {
        // Only items that implement IModelRegistry register a model here; every other item passes
        // through without one.
        if (item instanceof IModelRegistry) ((IModelRegistry) item).registerModel();
    }

    public void registerNetworkMessages() {
        // MessageConfigSync is the one message type this registry registers.
        registerMessage(MessageConfigSync.class);
    }

    public BlockWitchingSteel getBlockWitchingSteel() {
        return blockWitchingSteel;
    }
    public BlockAdvancedDistillery getBlockAdvancedDistillery() {
        return blockAdvancedDistillery;
    }
    public BlockAdvancedKettle getBlockAdvancedKettle() {
        return blockAdvancedKettle;
    }
    public BlockWitchLab getBlockWitchLab() {
        return blockWitchLab;
    }
    public BlockAdvancedWitchesOven getBlockAdvancedWitchesOven() {
        return blockAdvancedWitchesOven;
    }

    public ItemIngredient getItemIngredient() {
        return itemIngredient;
    }
    public ItemWitchCraftTalisman getItemWitchCraftTalisman() {
        return itemWitchCraftTalisman;
    }
}
