// Plain stand-in of Forge (the host), see README: a registry of named entries.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V> implements Iterable<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Function<V, ResourceLocation> nameOf;

    public IForgeRegistry(Function<V, ResourceLocation> nameOf) {
        this.nameOf = nameOf;
    }

    /**
     * A repeated name silently replaces the entry here; Forge's registry throws instead.
     */
    public void register(V value) {
        entries.put(nameOf.apply(value), value);
    }

    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    public void clear() {
        entries.clear();
    }

    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }
}
