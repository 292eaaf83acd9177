// Stand-in for simplecore's SimpleGsonConfig (replacement of an outside library; see README).
package ru.bravazo.simplecore.api.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimpleGsonConfig {
    private static final Logger LOGGER = LogManager.getLogger("SimpleCore");

    private final transient Path path;

    public SimpleGsonConfig(Path path) {
        this.path = path;
    }

    // Reads the file into this object's own fields, or writes the defaults when there is no file.
    public void readFromDisk() throws IOException {
        if (!Files.exists(path)) {
            writeToDisk();
            return;
        }
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            gson().fromJson(reader, getClass());
        }
    }

    public void writeToDiskSafe() {
        try {
            writeToDisk();
        } catch (IOException e) {
            LOGGER.error("Failed to write config {}", path, e);
        }
    }

    private void writeToDisk() throws IOException {
        if (path.getParent() != null) Files.createDirectories(path.getParent());
        try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
            gson().toJson(this, writer);
        }
    }

    private Gson gson() {
        return new GsonBuilder().setPrettyPrinting()
                .registerTypeAdapter(getClass(), (InstanceCreator<Object>) type -> this).create();
    }
}
