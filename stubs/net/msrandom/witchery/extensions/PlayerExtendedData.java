// Stand-in for Witchery's player data (replacement of an outside library; see README).
package net.msrandom.witchery.extensions;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.msrandom.witchery.transformation.CreatureTrait;

public class PlayerExtendedData {
    private final Map<Supplier<? extends CreatureTrait>, CreatureTrait> traits = new HashMap<>();
    private boolean changed;

    public CreatureTrait getTransformation(Supplier<? extends CreatureTrait> type) {
        return traits.computeIfAbsent(type, Supplier::get);
    }

    public void markChanged() {
        changed = true;
    }

    public boolean isChanged() {
        return changed;
    }
}
