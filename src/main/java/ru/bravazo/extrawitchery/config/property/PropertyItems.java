/*
 * Immutable holder of an item's base tick count, created through its Lombok builder.
 */
package ru.bravazo.extrawitchery.config.property;

import lombok.Builder;

public class PropertyItems
{
    private final int ticksBase;

    @Builder
    PropertyItems(int ticksBase)
    {
        this.ticksBase = ticksBase;
    }

    public int getTicksBase()
    {
        return ticksBase;
    }
}
