// Stand-in for Witchery's blocks (replacement of an outside library; see README).
package net.msrandom.witchery.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public final class WitcheryBlocks {
    public static final Block FUME_FUNNEL = new Block(Material.field_151573_f);
    public static final Block FILTERED_FUME_FUNNEL = new Block(Material.field_151573_f);
}
