/*
 * Mutable recipe entry naming one item; it can be built, created empty through the Lombok
 * no-argument constructor, or changed through its setter.
 */
package ru.bravazo.extrawitchery.config.property;

import lombok.Builder;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class PropertyMutationTableRecipe
{
    protected String itemName;

    @Builder
    public PropertyMutationTableRecipe(String itemName)
    {
        this.itemName = itemName;
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }
}
