/*
 * Holds the mod's fixed identity strings and, after init, a snapshot of which other mods Forge
 * reports as loaded. Each flag starts as false and is filled by init, which the mod calls at the
 * start of pre-init. The getters only return the stored values.
 */
package ru.bravazo.extrawitchery;

import net.minecraftforge.fml.common.Loader;

public class ExtraWitcheryEnvironment {
    public static final String MOD_ID = "extrawitchery";
    public static final String MOD_NAME = "ExtraWitchery";
    /**
     * Resource prefix built from the mod id, so a texture name is written after "extrawitchery:".
     */
    public static final String TEXTURE_PATH = MOD_ID + ":";
    public static final String VERSION = "1.0.0";
    /**
     * Forge dependency string: all three listed mods are required and must load before this one.
     */
    public static final String DEPENDENCIES = "required-after:simplecore;required-after:ticlib;required-after:witchery;";

    private boolean bloodLoaded = false;
    private boolean avaritiaLoaded = false;
    private boolean thaumcraftLoaded = false;

    private boolean extraMagicLoaded = false;
    private boolean extraAELoaded = false;
    private boolean extraBotaniaLoaded = false;

    private boolean botaniaLoaded = false;
    private boolean neiLoaded = false;
    private boolean thermalLoaded = false;
    private boolean witcheryLoaded = false;

    /**
     * Each id is passed to Loader exactly as written, including its letter case, and a flag stays
     * false when the id does not match. Calling init again just overwrites every flag with a fresh
     * lookup.
     */
    public void init() {
        bloodLoaded = Loader.isModLoaded("bloodmagic");
        avaritiaLoaded = Loader.isModLoaded("Avaritia");
        thaumcraftLoaded = Loader.isModLoaded("Thaumcraft");

        extraMagicLoaded = Loader.isModLoaded("extramagic");
        extraAELoaded = Loader.isModLoaded("extraae");
        extraBotaniaLoaded = Loader.isModLoaded("ExtraBotania");

        botaniaLoaded = Loader.isModLoaded("botania");
        neiLoaded = Loader.isModLoaded("NotEnoughItems");
        thermalLoaded = Loader.isModLoaded("ThermalExpansion");
        witcheryLoaded = Loader.isModLoaded("witchery");
    }

    public boolean isBloodLoaded() {
        return bloodLoaded;
    }
    public boolean isAvaritiaLoaded() {
        return avaritiaLoaded;
    }
    public boolean isThaumcraftLoaded() {
        return thaumcraftLoaded;
    }

    public boolean isExtraMagicLoaded() {
        return extraMagicLoaded;
    }
    public boolean isExtraAELoaded() {
        return extraAELoaded;
    }
    public boolean isExtraBotaniaLoaded() {
        return extraBotaniaLoaded;
    }

    public boolean isBotaniaLoaded() {
        return botaniaLoaded;
    }
    public boolean isNeiLoaded() {
        return neiLoaded;
    }
    public boolean isThermalLoaded() {
        return thermalLoaded;
    }
    public boolean isWitcheryLoaded() {
        return witcheryLoaded;
    }
}
