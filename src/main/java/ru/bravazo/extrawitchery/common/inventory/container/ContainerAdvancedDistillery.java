/*
 * Builds the distillery GUI container with nine tile-entity slots. Slot 0 takes clay jars, slots 1
 * and 2 form a column to its right, and slots 3 to 8 form a two-row, three-column grid further
 * right. Slot indices run 0 to 8 with no gaps, so they line up one to one with the tile entity's
 * numbering.
 */
package ru.bravazo.extrawitchery.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.extrawitchery.common.inventory.container.slot.SlotClayJar;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedDistillery;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.inventory.container.slot.SlotRestrictive;

public class ContainerAdvancedDistillery extends BaseContainer<TileEntityAdvancedDistillery> {

    public ContainerAdvancedDistillery(EntityPlayer player, TileEntityAdvancedDistillery tileEntity) {
        super(player, tileEntity);

        // The three numbers are the x and y of the player inventory grid and the y of its
        // hotbar.
        bindPlayerInventory(player.field_71071_by, 23, 101, 159);

        addSpecialSlot(new SlotClayJar(tileEntity, 0, 35, 48));
        for(int i = 0; i < 2; i++) {
            // i = 0 and 1 give tile slots 1 and 2 at x 56, y 39 and 59.
            addSpecialSlot(new SlotRestrictive(tileEntity, i+1, 56, 39 + i*20));
        }
        for(int i = 0; i < 2; i++) {
            for(int j = 0; j < 3; j++) {
                int index = i * 3 + j;
                // Shifting by 3 skips the jar and the column. For example, i = 1 and j = 2 give
                // index 5, which becomes tile slot 8 at (150, 59).
                addSpecialSlot(new SlotRestrictive(tileEntity, index+3, 108 + j * 21, 39 + i * 20));
            }
        }
    }

}
