// Plain stand-in of the host game (Minecraft 1.12.2), see README: item rarity.
package net.minecraft.item;

public enum EnumRarity { COMMON, UNCOMMON, RARE, EPIC }
