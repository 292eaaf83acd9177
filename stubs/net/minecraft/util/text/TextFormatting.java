// Plain stand-in of the host game (Minecraft 1.12.2), see README: chat colour codes.
package net.minecraft.util.text;

public enum TextFormatting {
    BLACK('0'), GOLD('6'), GRAY('7'), RED('c'), WHITE('f');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
