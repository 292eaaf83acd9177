// Plain stand-in of the host game (Minecraft 1.12.2), see README: what the world ticks.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
