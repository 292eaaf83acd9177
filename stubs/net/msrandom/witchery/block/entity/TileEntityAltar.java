// Stand-in for Witchery's altar tile entity (replacement of an outside library; see README).
package net.msrandom.witchery.block.entity;

import net.minecraft.tileentity.TileEntity;
import net.msrandom.witchery.common.IPowerSource;

public class TileEntityAltar extends TileEntity implements IPowerSource {
    private float power;

    public float getPower() {
        return power;
    }

    public void setPower(float power) {
        this.power = power;
    }

    @Override
    public boolean consumePower(float amount) {
        if (power < amount) {
            return false;
        }
        power -= amount;
        return true;
    }

    public boolean isValid() {
        return field_145850_b != null && !func_145837_r() && field_145850_b.func_175625_s(field_174879_c) == this;
    }
}
