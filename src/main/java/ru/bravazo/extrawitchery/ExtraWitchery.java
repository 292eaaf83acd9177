/*
 * Acts as the Forge mod entry point for ExtraWitchery. The constructor builds one registry,
 * environment, config, integration, logger, network manager and GUI manager, then publishes itself
 * through a static instance. The lifecycle handlers then drive setup in a fixed order. Pre-init
 * probes which other mods are loaded, reads the config from disk, and registers this mod's items
 * and blocks followed by the integration's items and blocks. Init registers event handlers and
 * network messages, and post-init registers ore dictionary entries, which depend on the items
 * created in pre-init. Other classes reach the shared objects through getInstance and the getters.
 */
package ru.bravazo.extrawitchery;

import java.io.IOException;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.extrawitchery.config.ExtraWitcheryConfig;
import ru.bravazo.extrawitchery.integration.ExtraWitcheryIntegration;
import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.gui.GuiManager;
import ru.bravazo.simplecore.api.network.NetworkManager;

@Mod(
        modid = ExtraWitcheryEnvironment.MOD_ID,
        name = ExtraWitcheryEnvironment.MOD_NAME,
        version = ExtraWitcheryEnvironment.VERSION,
        dependencies = ExtraWitcheryEnvironment.DEPENDENCIES,
        acceptedMinecraftVersions = "[1.12.2]"
)
public class ExtraWitchery implements IMod {
    /**
     * Set only at the end of the constructor, so getInstance returns null until Forge has built
     * the mod object.
     */
    private static ExtraWitchery instance;
    /**
     * Static, so the tab exists as soon as the class loads; its contents are pulled from
     * getInstance only when the tab is filled.
     */
    private static final ExtraWitcheryTab creativeTab = new ExtraWitcheryTab();

    private final ExtraWitcheryRegistry registry;
    private final ExtraWitcheryEnvironment environment;
    private final ExtraWitcheryConfig config;
    private final ExtraWitcheryIntegration integration;
    private final Logger logger;
    private final NetworkManager networkManager;
    private final GuiManager guiManager;

    public ExtraWitchery() {
        // The registry and the integration receive this object while it is still being built, so
        // fields assigned later in this constructor, such as environment and config, are still
        // null at this point.
        this.registry = new ExtraWitcheryRegistry(this);
        this.environment = new ExtraWitcheryEnvironment();
        this.config = new ExtraWitcheryConfig();
        this.integration = new ExtraWitcheryIntegration(this);
        // getName only returns a static constant, so calling it before the constructor finishes
        // gives the right name.
        this.logger = LogManager.getLogger(getName());
        this.networkManager = new NetworkManager();
        this.guiManager = new GuiManager();

        instance = this;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws IOException {
        // Every loaded-mod flag reads false until init runs, so this has to come before any
        // registration that checks those flags.
        this.environment.init();
        this.config.readFromDisk();

        // This mod's items go first, then its blocks, then the integration's items and blocks. The
        // side flag is passed through so registration can skip client-only work on a server.
        registry.registerItems(event.getSide().isClient());
        registry.registerBlocks(event.getSide().isClient());
        getIntegration().registerItems(event.getSide().isClient());
        getIntegration().registerBlocks(event.getSide().isClient());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        registry.registerEvents(event.getSide().isClient());
        registry.registerNetworkMessages();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Runs last because registerOredict uses itemIngredient, which stays null until
        // registerItems has run in pre-init.
        registry.registerOredict();
    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent event) {

    }

    @Mod.EventHandler
    public void serverStop(FMLServerStoppingEvent event) {

    }

    public String getName() {
        return ExtraWitcheryEnvironment.MOD_NAME;
    }
    public String getModId() {
        return ExtraWitcheryEnvironment.MOD_ID;
    }

    public ExtraWitcheryRegistry getRegistry() {
        return registry;
    }
    public ExtraWitcheryEnvironment getEnvironment() {
        return environment;
    }
    public ExtraWitcheryConfig getConfig() {
        return config;
    }
    public ExtraWitcheryIntegration getIntegration() {
        return integration;
    }
    public Logger getLogger() {
        return logger;
    }
    public NetworkManager getNetworkManager() {
        return networkManager;
    }
    public GuiManager getGuiManager() {
        return guiManager;
    }

    public static ExtraWitchery getInstance() {
        return instance;
    }
    public static ExtraWitcheryTab getCreativeTab() {
        return creativeTab;
    }
}
