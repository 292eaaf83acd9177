// Plain stand-in of the host game (Minecraft 1.12.2), see README: a block type.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    protected final Material material;
    private final IBlockState defaultState = () -> this;
    private ResourceLocation registryName;
    private String unlocalizedName;
    private CreativeTabs tab;

    public Block(Material material) {
        this.material = material;
    }

    public Block setRegistryName(String domain, String name) {
        return setRegistryName(new ResourceLocation(domain, name));
    }

    public Block setRegistryName(ResourceLocation name) {
        // Setting a name a second time just replaces it here, whereas Forge throws an
        // IllegalStateException when a registry name is already set.
        registryName = name;
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        items.add(new ItemStack(this));
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }
}
