// Stand-in for simplecore's SimpleToast (replacement of an outside library; see README).
package ru.bravazo.simplecore.mod.client.gui.widgets.toast;

import java.util.ArrayList;
import java.util.List;

public class SimpleToast {
    // Every toast the client has shown, oldest first.
    public static final List<SimpleToast> SHOWN = new ArrayList<>();

    public enum Type { SUCCESS, ERROR }

    public enum Icon { INFO }

    private final String title;
    private final String text;
    private final Type type;
    private final Icon icon;
    private final int duration;

    public SimpleToast(String title, String text, Type type, Icon icon, int duration) {
        this.title = title;
        this.text = text;
        this.type = type;
        this.icon = icon;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Type getType() {
        return type;
    }
}
