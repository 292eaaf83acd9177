// Plain stand-in of the host game (Minecraft 1.12.2), see README: a potion effect type.
package net.minecraft.potion;

public class Potion {
    private final String name;

    public Potion(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
