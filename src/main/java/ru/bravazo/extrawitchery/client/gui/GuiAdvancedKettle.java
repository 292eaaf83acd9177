/*
 * Draws the advanced kettle screen from the tile behind its container. A bottom-anchored progress
 * bar shows how far the current work has gone. While the tile is inactive, an error marker is
 * drawn and hovering it shows a fixed error tooltip.
 */
package ru.bravazo.extrawitchery.client.gui;

import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedKettle;
import ru.bravazo.ticlib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticlib.api.client.widget.HoveredWidget;
import ru.bravazo.ticlib.api.client.widget.ProgressBar;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.utils.StringUtils;

public class GuiAdvancedKettle extends BaseGuiContainer {
	private final TileEntityAdvancedKettle tile = (TileEntityAdvancedKettle) getContainer().getTileEntity();
	
	/**
	 * Uses the same 11 by 28 texture region as the distillery bar, placed at 108, 40 in this
	 * screen.
	 */
	private final ProgressBar progress = new ProgressBar(108, 40, 245, 0, 11, 28);
	private final HoveredWidget info = new HoveredWidget(171, 51,7,7);
	
	public GuiAdvancedKettle(BaseContainer<TileEntityAdvancedKettle> container) {
        super(container);
        this.field_146999_f = 209;
        this.field_147000_g = 180;
    }
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// The tooltip shows only when both conditions hold, so hovering the spot while the tile is
		// active shows nothing.
		if (info.isHovered(field_147003_i, field_147009_r, mouseX, mouseY) && !tile.isActive()) {
			func_146283_a(StringUtils.addSpecialTooltip("Ошибка: ", "Алтарь не обнаружен или в нём недостаточно энергии.",35), mouseX, mouseY);
		}
	}
	
	@Override
    protected void func_146976_a(float parTick, int x, int y) {
		bindTexture("extrawitchery","gui_advanced_kettle");
		// Fraction of work done, computed in float; for example, 45 of 90 ticks gives 0.5 and
		// draws half the bar.
		progress.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, (float) tile.getTickCounter() / tile.getWorkTickBase());
    	// The marker is drawn at 171, 51, matching the hover widget's position so the tooltip
    	// covers exactly the marker.
    	if (!tile.isActive()) func_73729_b(field_147003_i + 171, field_147009_r + 51 , 249, 28,7,7);
    }
}
