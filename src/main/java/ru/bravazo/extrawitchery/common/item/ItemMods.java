/*
 * Base for the mod's items. It stores the registration name, calls func_77625_d with 64, adds the
 * item to the mod's creative tab, and rewrites the func_77657_g result to carry the mod prefix.
 */
package ru.bravazo.extrawitchery.common.item;

import javax.annotation.Nonnull;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public abstract class ItemMods extends Item implements IHasRegistrationName {

    private final String name;

    public ItemMods(String name) {
        this.name = name;
        // Subclasses may call func_77625_d again after super. ItemWitchCraftTalisman does this
        // with 1, and the later call is the one that stays.
        func_77625_d(64);
        func_77637_a(ExtraWitchery.getCreativeTab());
    }

    @Override
    @Nonnull
    public String func_77657_g(@Nonnull ItemStack itemStack) {
        // If super returns "item.null", replaceAll gives "item.extrawitchery.ingredientnull" for
        // name "ingredient", and removing "null" leaves "item.extrawitchery.ingredient". Every
        // "null" is removed, including one inside a name.
        return super.func_77657_g(itemStack).replaceAll("item\\.", "item.extrawitchery." + getName()).replace("null", "");
    }

    @Override
    @NotNull
    public String getRegistrationName() {
        return name;
    }

    public String getName() {
        return name;
    }
}
