/*
 * A plain block with no tile entity, made of Material.field_151573_f.
 */
package ru.bravazo.extrawitchery.common.block;

import net.minecraft.block.material.Material;

public class BlockWitchingSteel extends BlockMods {

    public BlockWitchingSteel() {
        super("block_witching_steel", Material.field_151573_f);
    }
}
