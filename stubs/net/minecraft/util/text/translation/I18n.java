// Plain stand-in of the host game (Minecraft 1.12.2), see README: translation from the loaded mods' assets/<modid>/lang/en_us.lang.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, Map<String, String>> LANGS = new HashMap<>();

    public static String func_74838_a(String key) {
        for (String modId : Loader.getLoadedModIds()) {
            String value = LANGS.computeIfAbsent(modId, I18n::load).get(key);
            if (value != null) return value;
        }
        return key;
    }

    /**
     * A bad format string throws here; the game returns an error text instead.
     */
    public static String func_74837_a(String key, Object... args) {
        return String.format(func_74838_a(key), args);
    }

    private static Map<String, String> load(String modId) {
        Map<String, String> map = new HashMap<>();
        InputStream in = I18n.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.lang");
        if (in == null) return map;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int eq = line.indexOf('=');
                // Values are kept as written; the game rewrites %d and %f placeholders to %s.
                if (eq > 0 && !line.startsWith("#")) map.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return map;
    }
}
