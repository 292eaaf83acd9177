/*
 * Draws the advanced witches oven screen, showing a burn gauge and a cook progress bar only while
 * the tile reports that it is burning. Unlike the other machine screens, it has no hover tooltip
 * or inactive marker.
 */
package ru.bravazo.extrawitchery.client.gui;

import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedWitchesOven;
import ru.bravazo.ticlib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;

public class GuiAdvancedWitchesOven extends BaseGuiContainer {
	private final TileEntityAdvancedWitchesOven tile = (TileEntityAdvancedWitchesOven) getContainer().getTileEntity();

	public GuiAdvancedWitchesOven(BaseContainer<TileEntityAdvancedWitchesOven> container) {
        super(container);
        this.field_146999_f = 209;
        this.field_147000_g = 183;
    }
	
	@Override
    protected void func_146976_a(float parTick, int x, int y) {
		bindTexture("extrawitchery","gui_advanced_witches_oven");
    	if(tile.isBurning()) {
			// The gauge grows upward from a fixed bottom edge. For example, k = 4 starts the draw
			// at y offset 60, takes texture row 8, and is 6 rows tall (k + 2).
			int k = tile.getBurnTimeRemainingScaled(12);
            func_73729_b(field_147003_i + 71, field_147009_r + 52 + 12 - k, 242, 12 - k, 14, k + 2);
            // Cook progress fills upward out of 28 rows; for example, k = 14 draws 14 rows
            // starting 14 below the top offset of 44.
            k = tile.getCookProgressScaled(28);
            func_73729_b(field_147003_i + 99, field_147009_r + 44 + (28 - k), 245, 14 + (28 - k), 11, k);
        }
    }
}
