// Plain stand-in of Forge (the host), see README: a registry entry's delegate.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Declares only name(); Forge's interface also declares get() and type().
 */
public interface IRegistryDelegate<T> {
    ResourceLocation name();
}
