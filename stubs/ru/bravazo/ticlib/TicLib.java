// Stand-in for ticlib's mod class (replacement of an outside library; see README).
package ru.bravazo.ticlib;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "ticlib", name = "TicLib", version = "1.0")
public class TicLib {
}
