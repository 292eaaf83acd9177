/*
 * Defines a creative tab whose contents are built on demand from the registry and the integration.
 * When the tab is filled, the target list is stored in a field so the add helpers can append to
 * it. It then adds five blocks and two items in a fixed order, plus the vampire sigil when the
 * bloodmagic mod is loaded.
 */
package ru.bravazo.extrawitchery;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.extrawitchery.integration.ExtraWitcheryIntegration;

public class ExtraWitcheryTab extends CreativeTabs {
    /**
     * Reassigned at the start of every func_78018_a call and read by addItem and addBlock; it is
     * null before the first fill.
     */
    private NonNullList<ItemStack> list;

    public ExtraWitcheryTab() {
        super(ExtraWitcheryEnvironment.MOD_ID);
    }

    public boolean hasSearchBar() {
        return false;
    }

    /**
     * Builds a new stack on every call from the registry's advanced kettle, so it relies on
     * registerBlocks having already run.
     */
    @NotNull
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ExtraWitchery.getInstance().getRegistry().getBlockAdvancedKettle());
    }

    @Override
    public void func_78018_a(@Nonnull NonNullList<ItemStack> list) {
        this.list = list;

        ExtraWitcheryEnvironment env = ExtraWitchery.getInstance().getEnvironment();
        ExtraWitcheryRegistry registry = ExtraWitchery.getInstance().getRegistry();
        ExtraWitcheryIntegration integration = ExtraWitchery.getInstance().getIntegration();

        addBlock(registry.getBlockWitchingSteel());

        addBlock(registry.getBlockAdvancedWitchesOven());
        addBlock(registry.getBlockAdvancedDistillery());
        addBlock(registry.getBlockAdvancedKettle());

        addBlock(registry.getBlockWitchLab());

        addItem(registry.getItemIngredient());
        addItem(registry.getItemWitchCraftTalisman());

        // Guarded by the environment flag rather than a null check, so it assumes the
        // integration's sigil exists whenever bloodmagic is loaded.
        if (env.isBloodLoaded()) addItem(integration.getItemVampireSigil());
    }

    private void addItem(@NotNull Item item) {
        item.func_150895_a(this, list);
    }

    private void addBlock(@NotNull Block block) {
        block.func_149666_a(this, list);
    }
}
