/*
 * Gives inventory machines a shared way to pay for work from a Witchery power source. A subclass
 * calls isPowerAccumulated once per work attempt. While no usable source is cached, that call
 * looks one up through getPowerSource. Once a source is cached, each call counts a tick and, when
 * canTick passes, draws the given amount and records in active whether the draw worked. The tick
 * counter and active flag are saved with the tile but the cached source is not, so after loading
 * the first call searches again and returns false.
 */
package ru.bravazo.extrawitchery.common.tileentity;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.msrandom.witchery.block.entity.TileEntityAltar;
import net.msrandom.witchery.common.IPowerSource;
import net.msrandom.witchery.common.PowerSources;

import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;

public abstract class BaseTilePowerSource extends BaseTileEntity {

    /**
     * Fixed altar position; when it is null, getPowerSource goes straight to the registry search.
     */
    protected BlockPos powerSourceCoord;
    /**
     * Source that power is drawn from; only findNewPowerSource assigns it, and only when a source
     * is found.
     */
    protected IPowerSource powerSource;
    /**
     * Altar found at powerSourceCoord, kept so later calls skip the block lookup.
     */
    protected TileEntityAltar altarTileEntity;
    protected int tickCounter;
    protected boolean active;


    public BaseTilePowerSource(String invName, int invSize, int invStackLimit) {
        super(invName, invSize, invStackLimit);
    }

    /**
     * True only when the slot's stack is non-empty and its count has reached that stack's maximum
     * size, e.g. 64 of 64; a partly filled slot is not busy.
     */
    protected boolean checkIfOutputIsBusy(int slotIndex) {
        ItemStack itemStackOutput = this.func_70301_a(slotIndex);
        return !itemStackOutput.func_190926_b() && itemStackOutput.func_190916_E() == itemStackOutput.func_77976_d();
    }

    protected boolean checkIfInputIsEmpty(int slotIndex) {
        ItemStack itemStackInput = this.func_70301_a(slotIndex);
        return itemStackInput.func_190926_b() || itemStackInput.func_190916_E() <= 0;
    }

    /**
     * While no source is cached, or the cached altar was broken or replaced, this call only looks
     * one up and returns false, so work can start on a later call at the earliest; the counter and
     * active flag are reset.
     */
    protected boolean isPowerAccumulated(int workTickBase, float consumePower) {
        if (powerSource == null || powerSource instanceof TileEntityAltar && !((TileEntityAltar) powerSource).isValid()) {
            getPowerSource();
            this.tickCounter = 0;
            this.active = false;
            return false;
        } else {
            this.tickCounter++;
            // Every call here increments the counter. Math.max keeps the interval passed to
            // canTick at least 1, so a configured 0 or negative base becomes 1. Power is drawn
            // only when canTick passes, because && skips consumePower otherwise.
            return this.canTick(Math.max(workTickBase, 1)) && this.consumePower(consumePower);
        }
    }

    private boolean consumePower(float consumePower) {
        if (!powerSource.consumePower(consumePower)) {
            this.active = false;
            return false;
        } else {
            this.active = true;
            return true;
        }
    }

    /**
     * Uses the altar at powerSourceCoord, looked up once and cached. It falls back to the registry
     * search when no coordinate is set, when that block is not an altar, or when the altar is not
     * valid.
     */
    protected IPowerSource getPowerSource() {
        if (this.powerSourceCoord != null) {
            if (this.altarTileEntity == null) {
                TileEntity tileEntity = this.field_145850_b.func_175625_s(this.powerSourceCoord);
                if (!(tileEntity instanceof TileEntityAltar)) {
                    return findNewPowerSource();
                }
                this.altarTileEntity = (TileEntityAltar) tileEntity;
            }
            if (!this.altarTileEntity.isValid()) {
                return findNewPowerSource();
            }
            return this.altarTileEntity;
        } else {
            return findNewPowerSource();
        }
    }

    protected IPowerSource findNewPowerSource() {
        List<PowerSources.RelativePowerSource> sources = PowerSources.instance().get(this.field_145850_b, this.field_174879_c);
        IPowerSource source;
        // With no source nearby, null is returned and powerSource keeps its old value; otherwise
        // the first listed source is cached.
        if (sources == null || sources.isEmpty()) {
            source = null;
        } else {
            this.powerSource = source = sources.get(0).source();
        }
        return source;
    }

    protected void processClientTick() {

    }

    @Override
    public void readCustomNBT(NBTTagCompound compound) {
        super.readCustomNBT(compound);
        this.tickCounter = compound.func_74762_e("tickCounter");
        this.active = compound.func_74767_n("active");
    }

    @Override
    public void writeCustomNBT(NBTTagCompound compound) {
        super.writeCustomNBT(compound);
        compound.func_74768_a("tickCounter", tickCounter);
        compound.func_74757_a("active", this.active);
    }

    public BlockPos getPowerSourceCoord() {
        return powerSourceCoord;
    }

    public TileEntityAltar getAltarTileEntity() {
        return altarTileEntity;
    }

    public int getTickCounter() {
        return tickCounter;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
