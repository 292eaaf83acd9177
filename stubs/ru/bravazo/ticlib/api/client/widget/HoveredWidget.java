// Stand-in for ticlib's HoveredWidget (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.client.widget;

public class HoveredWidget {

    private final int x, y, width, height;

    public HoveredWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean isHovered(int left, int top, int mouseX, int mouseY) {
        return mouseX >= left + x && mouseX < left + x + width && mouseY >= top + y && mouseY < top + y + height;
    }
}
