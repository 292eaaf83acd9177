// Stand-in for ticlib's ProgressBar (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.client.widget;

import net.minecraft.client.gui.Gui;

public class ProgressBar {

    public enum RenderDirection { BOTTOM }

    private final int x, y, u, v, width, height;

    public ProgressBar(int x, int y, int u, int v, int width, int height) {
        this.x = x;
        this.y = y;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    // BOTTOM: the bar fills upward from its lower edge.
    public void draw(Gui gui, RenderDirection direction, int left, int top, float fraction) {
        int k = (int) (Math.min(fraction, 1F) * height);
        if (k > 0) {
            gui.func_73729_b(left + x, top + y + height - k, u, v + height - k, width, k);
        }
    }
}
