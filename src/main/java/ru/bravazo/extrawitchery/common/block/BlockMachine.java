/*
 * Generic machine block that holds three factories given by each subclass: one for the tile
 * entity, one for the container bound to a player and that tile, and one for the GUI built from
 * that container. func_149915_a hands out a new tile from the first factory. func_180639_a looks
 * up the tile at the clicked position, builds the container and then the GUI from it, and passes
 * both to the mod's GUI manager. Name, creative tab and registration name come from BlockMods.
 */
package ru.bravazo.extrawitchery.common.block;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;

/**
 * A machine block: it makes its tile entity, and a right-click on the server opens the machine's
 * container and GUI.
 */
public class BlockMachine<T extends BaseTileEntity> extends BlockMods implements ITileEntityProvider {

    /**
     * Called once per func_149915_a call, so each placed block gets its own tile instance.
     */
    private final Supplier<T> tileFactory;
    private final BiFunction<EntityPlayer, T, BaseContainer<T>> containerFactory;
    private final Function<BaseContainer<T>, GuiScreen> guiFactory;

    public BlockMachine(String name, Supplier<T> tileFactory, BiFunction<EntityPlayer, T, BaseContainer<T>> containerFactory,
                        Function<BaseContainer<T>, GuiScreen> guiFactory) {
        super(name, Material.field_151576_e);
        this.tileFactory = tileFactory;
        this.containerFactory = containerFactory;
        this.guiFactory = guiFactory;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return tileFactory.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity tile = world.func_175625_s(pos);
        if (!world.field_72995_K && tile instanceof BaseTileEntity) {
            // The tile is cast to T without a check, so it has to be the kind this block's
            // tileFactory makes; the container comes first because guiFactory takes it as input.
            BaseContainer<T> container = containerFactory.apply(player, (T) tile);
            ExtraWitchery.getInstance().getGuiManager().openGui(player, container, guiFactory.apply(container));
        }
        // Returns true in every case, including when field_72995_K is true or the position holds
        // no BaseTileEntity and no GUI was opened.
        return true;
    }
}
