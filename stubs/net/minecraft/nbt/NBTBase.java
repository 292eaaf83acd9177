// Plain stand-in of the host game (Minecraft 1.12.2), see README: a saved tag.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();
}
