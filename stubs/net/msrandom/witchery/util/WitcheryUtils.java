// Stand-in for Witchery's utilities (replacement of an outside library; see README).
package net.msrandom.witchery.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.msrandom.witchery.extensions.PlayerExtendedData;
import net.msrandom.witchery.recipe.WitcheryRecipeManager;

public final class WitcheryUtils {
    private static final WitcheryRecipeManager RECIPE_MANAGER = new WitcheryRecipeManager();
    private static final Map<UUID, PlayerExtendedData> EXTENSIONS = new HashMap<>();

    public static WitcheryRecipeManager getRECIPE_MANAGER() {
        return RECIPE_MANAGER;
    }

    public static PlayerExtendedData getExtension(EntityPlayer player) {
        return EXTENSIONS.computeIfAbsent(player.func_110124_au(), id -> new PlayerExtendedData());
    }
}
