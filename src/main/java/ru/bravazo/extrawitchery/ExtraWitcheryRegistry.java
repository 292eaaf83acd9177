package ru.bravazo.extrawitchery;

import ru.bravazo.extrawitchery.common.block.BlockAdvancedDistillery;
import ru.bravazo.extrawitchery.common.block.BlockAdvancedKettle;
import ru.bravazo.extrawitchery.common.block.BlockAdvancedWitchesOven;
import ru.bravazo.extrawitchery.common.block.BlockWitchLab;
import ru.bravazo.extrawitchery.common.block.BlockWitchingSteel;
import ru.bravazo.extrawitchery.common.event.EventConfigSync;
import ru.bravazo.extrawitchery.common.item.ItemIngredient;
import ru.bravazo.extrawitchery.common.item.ItemWitchCraftTalisman;
import ru.bravazo.extrawitchery.manager.network.MessageConfigSync;
import ru.bravazo.simplecore.api.ModRegistry;

/**
 * Holds the single instance of each block and item. The getters return null until the matching
 * register method has run.
 */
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

    /**
     * Each field keeps the object returned by registerBlock, so callers see the registered
     * instance.
     */
    public void registerBlocks(boolean clientSide) {
        blockWitchingSteel = registerBlock(new BlockWitchingSteel(), clientSide);
        blockAdvancedDistillery = registerBlock(new BlockAdvancedDistillery(), clientSide);
        blockAdvancedKettle = registerBlock(new BlockAdvancedKettle(), clientSide);
        blockWitchLab = registerBlock(new BlockWitchLab(), clientSide);
        blockAdvancedWitchesOven = registerBlock(new BlockAdvancedWitchesOven(), clientSide);
    }

    public void registerItems(boolean clientSide) {
        itemIngredient = registerItem(new ItemIngredient(), clientSide);
        itemWitchCraftTalisman = registerItem(new ItemWitchCraftTalisman(), clientSide);
    }

    /**
     * Throws if registerItems has not run, because itemIngredient would still be null.
     */
    public void registerOredict() {
        itemIngredient.registerOreDict();
    }

    public void registerFluids(boolean clientSide) {

    }

    public void registerRecipes(boolean clientSide) {

    }

    /**
     * clientSide is not used yet. The config sync handler is registered on both sides.
     */
    public void registerEvents(boolean clientSide) {
        registerEventHandler(new EventConfigSync(modInstance));
    }

    /**
     * The message class must be registered the same way on client and server so the channel ids
     * match.
     */
    public void registerNetworkMessages() {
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
