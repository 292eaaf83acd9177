/*
 * Registers the mod's Blood Magic integration content. It adds no blocks and creates the vampire
 * sigil only when the environment reports Blood Magic loaded, keeping that instance for
 * getItemVampireSigil.
 */
package ru.bravazo.extrawitchery.integration;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.ExtraWitcheryRegistry;
import ru.bravazo.extrawitchery.integration.bloodmagic.item.sigil.ItemVampireSigil;

public class ExtraWitcheryIntegration extends ExtraWitcheryRegistry {

    /**
     * Stays null when Blood Magic is absent, so callers of the getter must handle null.
     */
    private ItemVampireSigil itemVampireSigil;

    public ExtraWitcheryIntegration(ExtraWitchery modInstance) {
        super(modInstance);
    }

    @Override
    public void registerBlocks(boolean clientSide) {

    }

    @Override
    public void registerItems(boolean clientSide) {
        if (ExtraWitchery.getInstance().getEnvironment().isBloodLoaded()) {
            itemVampireSigil = registerItem(new ItemVampireSigil(), clientSide);
        }
    }

    public ItemVampireSigil getItemVampireSigil() {
        return itemVampireSigil;
    }
}
