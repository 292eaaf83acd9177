// Stand-in for Witchery's power source lookup (replacement of an outside library; see README).
package net.msrandom.witchery.common;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.msrandom.witchery.block.entity.TileEntityAltar;

public final class PowerSources {
    private static final PowerSources INSTANCE = new PowerSources();
    private static final double RANGE = 16;

    public static PowerSources instance() {
        return INSTANCE;
    }

    public List<RelativePowerSource> get(World world, BlockPos pos) {
        List<RelativePowerSource> sources = new ArrayList<>();
        for (TileEntity tile : world.field_147482_g) {
            if (tile instanceof TileEntityAltar && ((TileEntityAltar) tile).isValid()) {
                double distanceSq = pos.func_177951_i(tile.func_174877_v());
                if (distanceSq <= RANGE * RANGE) {
                    sources.add(new RelativePowerSource((TileEntityAltar) tile, distanceSq));
                }
            }
        }
        sources.sort(Comparator.comparingDouble(s -> s.distanceSq));
        return sources;
    }

    public static final class RelativePowerSource {
        private final IPowerSource source;
        private final double distanceSq;

        RelativePowerSource(IPowerSource source, double distanceSq) {
            this.source = source;
            this.distanceSq = distanceSq;
        }

        public IPowerSource source() {
            return source;
        }
    }
}
