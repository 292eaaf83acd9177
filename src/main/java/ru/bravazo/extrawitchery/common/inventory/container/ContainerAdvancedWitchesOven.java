/*
 * Builds the oven GUI container with nine tile-entity slots, each given a slot class that fits its
 * role. Slot 0 takes clay jars, 1 is an input, 2 takes fuel and 8 takes up to three fume funnels.
 * Slots 3 to 5 and 6 to 7 form two columns on the right. Indices run 0 to 8 with no gaps.
 */
package ru.bravazo.extrawitchery.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.extrawitchery.common.inventory.container.slot.SlotClayJar;
import ru.bravazo.extrawitchery.common.inventory.container.slot.SlotFurnaceFuel;
import ru.bravazo.extrawitchery.common.inventory.container.slot.SlotFurnaceFumeFunnel;
import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedWitchesOven;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.inventory.container.slot.SlotRestrictive;

public class ContainerAdvancedWitchesOven extends BaseContainer<TileEntityAdvancedWitchesOven> {

    public ContainerAdvancedWitchesOven(EntityPlayer player, TileEntityAdvancedWitchesOven tileEntity) {
        super(player, tileEntity);
        bindPlayerInventory(player.field_71071_by, 23, 101, 159);

        addSpecialSlot(new SlotClayJar(tileEntity, 0, 39, 45));
        addSpecialSlot(new SlotRestrictive(tileEntity, 1, 70, 32));
        addSpecialSlot(new SlotFurnaceFuel(tileEntity, 2, 70, 68));
        for (int i = 0; i < 3; i++) {
            // i = 0 to 2 give tile slots 3, 4 and 5 at x 121, y 30, 50 and 70.
            addSpecialSlot(new SlotRestrictive(tileEntity, i+3, 121, 30 + i * 20));
        }
        for (int i = 0; i < 2; i++) {
            // Tile slots 6 and 7 sit at x 151, y 40 and 60, offset half a step from the column to
            // their left.
            addSpecialSlot(new SlotRestrictive(tileEntity, i+6, 151, 40 + i * 20));
        }
        addSpecialSlot(new SlotFurnaceFumeFunnel(tileEntity, 8, 40, 68));
    }
}
