/*
 * Witches oven recipe entry mapping an input item id to an output item id and count; without
 * setters, its fields are set only through the constructor the Lombok builder calls.
 */
package ru.bravazo.extrawitchery.config.property;

import lombok.Builder;

public class PropertyWitchesOvenRecipe
{
    private String inputName;
    /**
     * May carry a suffix after @, as in ExtraWitcheryConfig's extrawitchery:ingredient@2 default;
     * it is stored exactly as given.
     */
    private String outputName;
    private int outputCount;

    @Builder
    PropertyWitchesOvenRecipe(String inputName, String outputName, int outputCount)
    {
        this.inputName = inputName;
        this.outputName = outputName;
        this.outputCount = outputCount;
    }

    public String getInputName()
    {
        return inputName;
    }

    public String getOutputName()
    {
        return outputName;
    }

    public int getOutputCount()
    {
        return outputCount;
    }
}
