// Stand-in for simplecore's IMod (replacement of an outside library; see README).
package ru.bravazo.simplecore.api;

import ru.bravazo.simplecore.api.network.NetworkManager;

public interface IMod {
    String getModId();

    NetworkManager getNetworkManager();
}
