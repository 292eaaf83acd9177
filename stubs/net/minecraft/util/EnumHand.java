// Plain stand-in of the host game (Minecraft 1.12.2), see README: the two hands.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
