/*
 * Wires the advanced kettle into BlockMachine: its registration name and constructor references
 * for its tile entity, its container for a player and tile, and its GUI from that container.
 */
package ru.bravazo.extrawitchery.common.block;

import ru.bravazo.extrawitchery.client.gui.GuiAdvancedKettle;
import ru.bravazo.extrawitchery.common.inventory.container.ContainerAdvancedKettle;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedKettle;

public class BlockAdvancedKettle extends BlockMachine<TileEntityAdvancedKettle> {

    public BlockAdvancedKettle() {
        super("block_advanced_kettle", TileEntityAdvancedKettle::new, ContainerAdvancedKettle::new, GuiAdvancedKettle::new);
    }
}
