// Stand-in for Blood Magic's mod class (replacement of an outside library; see README).
package WayofTime.bloodmagic;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "bloodmagic", name = "Blood Magic", version = "1.0")
public class BloodMagic {
}
