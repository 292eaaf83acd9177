// Plain stand-in of the host game (Minecraft 1.12.2), see README: block materials.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151573_f = new Material();
    public static final Material field_151576_e = new Material();
}
