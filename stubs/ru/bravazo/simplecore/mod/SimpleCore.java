// Stand-in for simplecore's mod class (replacement of an outside library; see README).
package ru.bravazo.simplecore.mod;

import net.minecraftforge.fml.common.Mod;

import ru.bravazo.simplecore.api.network.NetworkManager;
import ru.bravazo.simplecore.mod.manager.network.MessageToast;

@Mod(modid = "simplecore", name = "SimpleCore", version = "1.0")
public class SimpleCore {
    private static SimpleCore instance;

    private final NetworkManager networkManager = new NetworkManager();

    public SimpleCore() {
        networkManager.registerMessage(MessageToast.class);
        instance = this;
    }

    public static SimpleCore getInstance() {
        return instance;
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }
}
