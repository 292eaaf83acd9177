// Stand-in for simplecore's NetworkManager (replacement of an outside library; see README).
package ru.bravazo.simplecore.api.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class NetworkManager {
    // The index of a class in this list is its discriminator on the wire.
    private final List<Class<? extends AbstractMessage>> messages = new ArrayList<>();

    public void registerMessage(Class<? extends AbstractMessage> messageClass) {
        messages.add(messageClass);
    }

    // Encodes the message, then plays the player's client: rebuilds it from the bytes and handles it.
    public void sendTo(AbstractMessage message, EntityPlayerMP player) {
        int id = messages.indexOf(message.getClass());
        if (id < 0) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(id);
            message.write(out);
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            AbstractMessage received = messages.get(in.readUnsignedByte()).getDeclaredConstructor().newInstance();
            received.read(in);
            received.handleClient();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
