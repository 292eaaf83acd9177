// Stand-in for simplecore's MessageToast (replacement of an outside library; see README).
package ru.bravazo.simplecore.mod.manager.network;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;

public class MessageToast extends AbstractMessage {
    private String title;
    private String text;
    private SimpleToast.Type type;
    private SimpleToast.Icon icon;
    private int duration;

    public MessageToast() {
    }

    public MessageToast(String title, String text, SimpleToast.Type type, SimpleToast.Icon icon, int duration) {
        this.title = title;
        this.text = text;
        this.type = type;
        this.icon = icon;
        this.duration = duration;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeUTF(title);
        out.writeUTF(text);
        out.writeByte(type.ordinal());
        out.writeByte(icon.ordinal());
        out.writeInt(duration);
    }

    @Override
    public void read(DataInput in) throws IOException {
        title = in.readUTF();
        text = in.readUTF();
        type = SimpleToast.Type.values()[in.readUnsignedByte()];
        icon = SimpleToast.Icon.values()[in.readUnsignedByte()];
        duration = in.readInt();
    }

    @Override
    public void handleClient() {
        SimpleToast.SHOWN.add(new SimpleToast(title, text, type, icon, duration));
    }
}
