// Plain stand-in of the host game (Minecraft 1.12.2), see README: the result of a use.
package net.minecraft.util;

public enum EnumActionResult { SUCCESS, PASS, FAIL }
