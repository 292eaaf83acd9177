/*
 * Mutable witch lab recipe entry holding an item id, a count and a chance, created by builder or
 * no-argument constructor and changeable through setters.
 */
package ru.bravazo.extrawitchery.config.property;

import lombok.Builder;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class PropertyWitchLabRecipe
{
    /**
     * Item id in mod:name form, as in the defaults in ExtraWitcheryConfig.
     */
    protected String itemName;
    protected int itemCount;
    /**
     * No range is checked here; the defaults in ExtraWitcheryConfig use 25, 10 and 5.
     */
    protected int chance;

    @Builder
    public PropertyWitchLabRecipe(String itemName, int itemCount, int chance)
    {
        this.itemName = itemName;
        this.itemCount = itemCount;
        this.chance = chance;
    }

    public String getItemName()
    {
        return itemName;
    }

    public int getItemCount()
    {
        return itemCount;
    }

    public int getChance()
    {
        return chance;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    public void setItemCount(int itemCount)
    {
        this.itemCount = itemCount;
    }

    public void setChance(int chance)
    {
        this.chance = chance;
    }
}
