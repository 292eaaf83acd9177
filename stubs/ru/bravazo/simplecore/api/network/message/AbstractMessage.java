// Stand-in for simplecore's AbstractMessage (replacement of an outside library; see README).
package ru.bravazo.simplecore.api.network.message;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class AbstractMessage {
    public abstract void write(DataOutput out) throws IOException;

    public abstract void read(DataInput in) throws IOException;

    public abstract void handleClient();
}
