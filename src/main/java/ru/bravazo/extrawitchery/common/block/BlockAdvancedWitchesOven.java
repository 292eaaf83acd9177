/*
 * Wires the advanced witches oven into BlockMachine: its registration name and constructor
 * references that build its tile entity, its container for a player and that tile, and its GUI.
 */
package ru.bravazo.extrawitchery.common.block;

import ru.bravazo.extrawitchery.client.gui.GuiAdvancedWitchesOven;
import ru.bravazo.extrawitchery.common.inventory.container.ContainerAdvancedWitchesOven;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedWitchesOven;

public class BlockAdvancedWitchesOven extends BlockMachine<TileEntityAdvancedWitchesOven> {

    public BlockAdvancedWitchesOven() {
        super("block_advanced_witches_oven", TileEntityAdvancedWitchesOven::new, ContainerAdvancedWitchesOven::new, GuiAdvancedWitchesOven::new);
    }
}
