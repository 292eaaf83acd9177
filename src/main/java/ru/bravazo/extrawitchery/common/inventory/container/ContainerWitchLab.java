package ru.bravazo.extrawitchery.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.extrawitchery.common.inventory.container.slot.SlotBasisBody;
import ru.bravazo.extrawitchery.common.inventory.container.slot.SlotCase;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityWitchLab;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;

public class ContainerWitchLab extends BaseContainer<TileEntityWitchLab> {

    public ContainerWitchLab(EntityPlayer player, TileEntityWitchLab tileEntity) {
        super(player, tileEntity);
        bindPlayerInventory(player.field_71071_by, 23, 98, 156);

        // Slot 0 takes basis bodies only; slots 1 to 15, a 3 by 5 grid, only show what the lab
        // made, which leaves them through exportItemsToNeighbor.
        addSpecialSlot(new SlotBasisBody(tileEntity, 0, 13, 36));
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 5; j++) {
                // Slot index i*5+j+1 runs from 1 to 15, row by row. x steps by 21 and y by 20. For
                // example, row 2, column 4 is slot 15 at (164, 58).
                addSpecialSlot(new SlotCase(tileEntity, i * 5 + j + 1, 80 + j * 21, 18 + i * 20));
            }
        }
    }
}
