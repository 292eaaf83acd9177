/*
 * Immutable pair of a machine's base work ticks and power amount; outside this package it can only
 * be created through the Lombok builder.
 */
package ru.bravazo.extrawitchery.config.property;

import lombok.Builder;

public class PropertyMachine
{
    private final int workTicksBase;
    private final int consumePowerAmount;

    /**
     * Lombok generates builder() from this constructor, which ExtraWitcheryConfig uses for its
     * defaults.
     */
    @Builder
    PropertyMachine(int workTicksBase, int consumePowerAmount)
    {
        this.workTicksBase = workTicksBase;
        this.consumePowerAmount = consumePowerAmount;
    }

    public int getWorkTicksBase()
    {
        return workTicksBase;
    }

    public int getConsumePowerAmount()
    {
        return consumePowerAmount;
    }
}
