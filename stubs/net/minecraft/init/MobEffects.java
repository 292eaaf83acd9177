// Plain stand-in of the host game (Minecraft 1.12.2), see README: vanilla potion effects the mod names.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76438_s = new Potion("hunger");
}
