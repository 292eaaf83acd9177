// Plain stand-in of the host game (Minecraft 1.12.2), see README: a block state.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block func_177230_c();
}
