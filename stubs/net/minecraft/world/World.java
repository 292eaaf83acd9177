// Plain stand-in of the host game (Minecraft 1.12.2), see README: a world of block states and tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    /**
     * An unset position gives null here, where the game gives the air state.
     */
    public IBlockState func_180495_p(BlockPos pos) {
        return states.get(pos);
    }

    /**
     * Always true here; the game gives false for an unchanged state or a position outside the
     * build height.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        states.put(pos, state);
        TileEntity old = tileEntities.remove(pos);
        if (old != null) {
            old.func_145843_s();
            field_147482_g.remove(old);
        }
        if (state.func_177230_c() instanceof ITileEntityProvider) {
            func_175690_a(pos, ((ITileEntityProvider) state.func_177230_c()).func_149915_a(this, 0));
        }
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntity.func_145834_a(this);
        tileEntity.func_174878_a(pos);
        TileEntity old = tileEntities.put(pos, tileEntity);
        if (old != null) field_147482_g.remove(old);
        field_147482_g.add(tileEntity);
    }

    public void func_72939_s() {
        for (TileEntity tileEntity : new ArrayList<>(field_147482_g)) {
            if (tileEntity instanceof ITickable && !tileEntity.func_145837_r()) ((ITickable) tileEntity).func_73660_a();
        }
    }
}
