/*
 * Builds the kettle GUI container. Its eight restrictive tile-entity slots sit next to a player
 * inventory placed 3 pixels higher than in the other advanced containers.
 */
package ru.bravazo.extrawitchery.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedKettle;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.inventory.container.slot.SlotRestrictive;

public class ContainerAdvancedKettle extends BaseContainer<TileEntityAdvancedKettle> {

    public ContainerAdvancedKettle(EntityPlayer player, TileEntityAdvancedKettle tileEntity) {
        super(player, tileEntity);
        bindPlayerInventory(player.field_71071_by, 23, 98, 156);

        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 2; j++) {
                // The outer loop walks columns, so the numbering goes down each column first. For
                // example, i = 2 and j = 1 give slot 5 at (81, 56).
                int index = i * 2 + j;
                addSpecialSlot(new SlotRestrictive(tileEntity, index, 39 + i * 21, 36 + j * 20));
            }
        }
        for(int i = 0; i < 2; i++) {
            // Tile slots 6 and 7 follow the six-slot block at (130, 46) and (151, 46).
            addSpecialSlot(new SlotRestrictive(tileEntity, i+6, 130 + i * 21, 46));
        }
    }
}
