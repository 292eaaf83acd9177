// Stand-in for ticlib's StringUtils (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.util.text.translation.I18n;

public final class StringUtils {

    // Adds the title line (when not empty), then the text word-wrapped at width characters, each line after linePrefix.
    public static void addSpecialTooltip(List<String> tooltip, boolean blankBefore, boolean blankAfter, String title,
                                         String linePrefix, String text, int width) {
        if (blankBefore) tooltip.add("");
        if (!title.isEmpty()) tooltip.add(title);
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && line.length() + 1 + word.length() > width) {
                tooltip.add(linePrefix + line);
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        if (line.length() > 0) tooltip.add(linePrefix + line);
        if (blankAfter) tooltip.add("");
    }

    public static List<String> addSpecialTooltip(String title, String text, int width) {
        List<String> tooltip = new ArrayList<>();
        addSpecialTooltip(tooltip, false, false, title, "", text, width);
        return tooltip;
    }

    public static String translateToLocal(String key, Object... args) {
        return I18n.func_74837_a(key, args);
    }

    // Groups thousands, e.g. 1200 gives "1,200".
    public static String formatInt(int value) {
        return String.format(Locale.ROOT, "%,d", value);
    }
}
