/*
 * Draws the witch lab screen from the tile behind its container. A vertical progress bar is
 * computed from tick count over work length. An error marker with a fixed hover tooltip appears
 * whenever the tile is inactive.
 */
package ru.bravazo.extrawitchery.client.gui;

import ru.bravazo.extrawitchery.common.tileentity.TileEntityWitchLab;
import ru.bravazo.ticlib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticlib.api.client.widget.HoveredWidget;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.utils.StringUtils;

public class GuiWitchLab extends BaseGuiContainer {
	private final TileEntityWitchLab tile = (TileEntityWitchLab) getContainer().getTileEntity();
	
	private final HoveredWidget info = new HoveredWidget(27, 70,7,7);
	
	public GuiWitchLab(BaseContainer<TileEntityWitchLab> container) {
        super(container);
        this.field_146999_f = 209;
        this.field_147000_g = 180;
    }
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Checks the hover box at the same offset where func_146976_a draws the marker, and shows
		// the tooltip only when the tile is inactive.
		if (info.isHovered(field_147003_i, field_147009_r, mouseX, mouseY) && !tile.isActive()) {
			func_146283_a(StringUtils.addSpecialTooltip("Ошибка: ", "Алтарь не обнаружен или в нём недостаточно энергии.",35), mouseX, mouseY);
		}
	}
	
	@Override
    protected void func_146976_a(float parTick, int x, int y) {
		bindTexture("extrawitchery","gui_witch_lab");
	    // Multiplies before dividing so integer arithmetic does not floor the result to 0; for
	    // example, 50 of 200 ticks gives 50 * 28 / 200 = 7 rows.
	    int k = tile.getTickCounter() * 28 / tile.getWorkTickBase();
        // The bar grows upward: both the screen y and the texture row shift down by 28 - k, so the
        // bottom edge stays fixed while the height is k.
        func_73729_b(field_147003_i + 40, field_147009_r + 30 + (28 - k), 245, (28 - k), 11, k);
        // The marker is placed at 27, 70, the same position as the hover widget.
        if (!tile.isActive()) func_73729_b(field_147003_i + 27, field_147009_r + 70 , 249, 28,7,7);
    }
}
