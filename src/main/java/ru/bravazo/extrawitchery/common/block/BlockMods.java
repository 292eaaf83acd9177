/*
 * Base block for the mod: it keeps the name passed to its constructor, sets it through
 * func_149663_c, puts the block on the mod's creative tab, and reports the same name as its
 * registration name.
 */
package ru.bravazo.extrawitchery.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public class BlockMods extends Block implements IHasRegistrationName {

    private final String name;

    public BlockMods(String name, Material material) {
        super(material);
        this.name = name;
        func_149663_c(name);
        // The creative tab is fetched while the block is being constructed.
        func_149647_a(ExtraWitchery.getCreativeTab());
    }

    @Override
    @NotNull
    public String getRegistrationName() {
        return name;
    }
}
