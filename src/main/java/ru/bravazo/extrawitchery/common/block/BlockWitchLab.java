/*
 * Wires the witch lab into BlockMachine with its registration name and references that make its
 * tile entity, container and GUI.
 */
package ru.bravazo.extrawitchery.common.block;

import ru.bravazo.extrawitchery.client.gui.GuiWitchLab;
import ru.bravazo.extrawitchery.common.inventory.container.ContainerWitchLab;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityWitchLab;

public class BlockWitchLab extends BlockMachine<TileEntityWitchLab> {

    public BlockWitchLab() {
        super("block_witch_lab", TileEntityWitchLab::new, ContainerWitchLab::new, GuiWitchLab::new);
    }
}
