/*
 * Wires the advanced distillery into BlockMachine: its registration name, plus constructor
 * references that make its tile entity, its container for a player and that tile, and its GUI from
 * the container.
 */
package ru.bravazo.extrawitchery.common.block;

import ru.bravazo.extrawitchery.client.gui.GuiAdvancedDistillery;
import ru.bravazo.extrawitchery.common.inventory.container.ContainerAdvancedDistillery;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedDistillery;

public class BlockAdvancedDistillery extends BlockMachine<TileEntityAdvancedDistillery> {

    public BlockAdvancedDistillery() {
        // The name given here becomes both the block's func_149663_c name and its registration
        // name through BlockMods.
        super("block_advanced_distillery", TileEntityAdvancedDistillery::new, ContainerAdvancedDistillery::new, GuiAdvancedDistillery::new);
    }
}
