// Stand-in for Blood Magic's network helper (replacement of an outside library; see README).
package WayofTime.bloodmagic.util.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import WayofTime.bloodmagic.core.data.Binding;
import WayofTime.bloodmagic.core.data.SoulNetwork;

public final class NetworkHelper {
    private static final Map<UUID, SoulNetwork> NETWORKS = new HashMap<>();

    public static SoulNetwork getSoulNetwork(Binding binding) {
        // A static map that nothing clears, so networks outlast a test; Blood Magic keeps them in
        // world saved data.
        return NETWORKS.computeIfAbsent(binding.getOwnerId(), id -> new SoulNetwork());
    }
}
