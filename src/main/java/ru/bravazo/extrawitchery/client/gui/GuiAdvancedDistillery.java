/*
 * Draws the advanced distillery screen from the state of the tile behind its container. A progress
 * bar fills in proportion to tick count over work length. An error marker is drawn while the tile
 * is inactive, and a fixed error tooltip appears while that marker is hovered.
 */
package ru.bravazo.extrawitchery.client.gui;

import ru.bravazo.extrawitchery.common.tileentity.TileEntityAdvancedDistillery;
import ru.bravazo.ticlib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticlib.api.client.widget.HoveredWidget;
import ru.bravazo.ticlib.api.client.widget.ProgressBar;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.utils.StringUtils;

public class GuiAdvancedDistillery extends BaseGuiContainer {
	/**
	 * Field initialisers run after super(container) returns, so the base class already holds the
	 * container when this cast reads its tile.
	 */
	private final TileEntityAdvancedDistillery tile = (TileEntityAdvancedDistillery) getContainer().getTileEntity();
	
	protected ProgressBar progressBar = new ProgressBar(85, 43, 245, 0, 11, 28);
	private final HoveredWidget info = new HoveredWidget(40, 67,7,7);
	
	public GuiAdvancedDistillery(BaseContainer<TileEntityAdvancedDistillery> container) {
        super(container);
        this.field_146999_f = 209;
        this.field_147000_g = 183;
    }
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		if (info.isHovered(field_147003_i, field_147009_r, mouseX, mouseY) && !tile.isActive()) {
			func_146283_a(StringUtils.addSpecialTooltip("Ошибка: ", "Алтарь не обнаружен или в нём недостаточно энергии.",35), mouseX, mouseY);
		}
	}
	
	@Override
    protected void func_146976_a(float parTick, int x, int y) {
		bindTexture("extrawitchery","gui_advanced_distillery");
		// Fill fraction is tick counter over work length; for example, 30 of 120 ticks gives 0.25.
		// The float cast stops integer division from flooring that to 0.
		progressBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, (float) tile.getTickCounter() / tile.getWorkTickBase());
    	// The 7 by 7 marker sits at offset 40, 67, the same spot as the hover widget, so the
    	// tooltip area lines up with the drawn marker.
    	if (!tile.isActive()) func_73729_b(field_147003_i + 40, field_147009_r + 67 , 249, 28,7,7);
    }
}
