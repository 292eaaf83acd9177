/*
 * Sends the whole config from server to client as one JSON string. The config constructor
 * serializes the live config with Gson, write and read carry the string through the stream, and
 * handleClient replaces four parts of the receiving side's config with values parsed from it. read
 * has to run before handleClient, since handleClient parses the json field that read fills.
 */
package ru.bravazo.extrawitchery.manager.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.config.ExtraWitcheryConfig;
import ru.bravazo.extrawitchery.config.property.PropertyItems;
import ru.bravazo.extrawitchery.config.property.PropertyMachine;
import ru.bravazo.extrawitchery.config.property.PropertyWitchLabRecipe;
import ru.bravazo.extrawitchery.config.property.PropertyWitchesOvenRecipe;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

/**
 * Carries the server's config as JSON. The network builds it by class, so the no-args constructor
 * must stay.
 */
public class MessageConfigSync extends AbstractMessage {

    private static final Gson GSON = new Gson();

    /**
     * Set by the config constructor on the sending side and by read on the receiving side; null
     * after the no-args constructor until read runs.
     */
    private String json;

    public MessageConfigSync() {
    }

    public MessageConfigSync(ExtraWitcheryConfig config) {
        // The keys read back in handleClient (machines, items, witchLabsRecipe, witchesOvenRecipe)
        // must match the names Gson gives those parts here.
        this.json = GSON.toJson(config);
    }

    @Override
    public void write(DataOutput out) throws IOException {
        // writeUTF stores the length in two bytes, so the encoded JSON can be at most 65535 bytes;
        // a longer string makes this throw.
        out.writeUTF(json);
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.json = in.readUTF();
    }

    /**
     * Parts are read from the JSON tree, not through a second config object, whose list getters
     * would write their defaults to disk.
     */
    @Override
    public void handleClient() {
        // A key missing from the received JSON gives null from get, and Gson turns a null tree
        // into null, so that part of the config is set to null.
        JsonObject received = JsonParser.parseString(json).getAsJsonObject();
        ExtraWitcheryConfig config = ExtraWitchery.getInstance().getConfig();
        // The TypeTokens ask for LinkedHashMap and ArrayList, so entries keep the order they had
        // in the JSON.
        config.setMachines(GSON.fromJson(received.get("machines"), new TypeToken<LinkedHashMap<String, PropertyMachine>>() {}.getType()));
        config.setItems(GSON.fromJson(received.get("items"), new TypeToken<LinkedHashMap<String, PropertyItems>>() {}.getType()));
        config.setWitchLabsRecipe(GSON.fromJson(received.get("witchLabsRecipe"), new TypeToken<ArrayList<PropertyWitchLabRecipe>>() {}.getType()));
        config.setWitchesOvenRecipe(GSON.fromJson(received.get("witchesOvenRecipe"), new TypeToken<ArrayList<PropertyWitchesOvenRecipe>>() {}.getType()));
    }
}
