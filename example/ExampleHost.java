// Example host: does Forge's part of a game start and no more. It loads the stand-in mods and
// ExtraWitchery through the stand-in Loader (client side), lets a player log in, has the JEI
// stand-in load the mod's plugin, and prints the creative tab's stacks.
import WayofTime.bloodmagic.BloodMagic;
import mezz.jei.startup.JeiStarter;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.msrandom.witchery.WitcheryResurrected;
import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.integration.jei.JeiExtraWitcheryPlugin;
import ru.bravazo.simplecore.mod.SimpleCore;
import ru.bravazo.ticlib.TicLib;

/**
 * Runs with no arguments. Every later step uses the registry, config and creative tab that the
 * load on the next line sets up.
 */
public class ExampleHost {
    public static void main(String[] args) {
        Loader.loadMods(Side.CLIENT, SimpleCore.class, TicLib.class, WitcheryResurrected.class, BloodMagic.class, ExtraWitchery.class);
        // The player is an EntityPlayerMP because that kind of login sends the config to the
        // client. A plain EntityPlayer login sends nothing.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayerMP(new World(false), "Steve")));

        JeiStarter jei = new JeiStarter();
        jei.start(new JeiExtraWitcheryPlugin());
        System.out.println("JEI categories: " + jei.categories.keySet() + ", recipes: " + jei.recipes.size());

        // The list starts empty and func_78018_a fills it with the tab's stacks in display order.
        NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
        ExtraWitchery.getCreativeTab().func_78018_a(stacks);
        System.out.println("Creative tab " + ExtraWitchery.getCreativeTab().func_78013_b() + ", icon " + ExtraWitchery.getCreativeTab().func_78016_d() + ":");
        for (ItemStack stack : stacks) System.out.println("  " + stack + "  " + stack.func_82833_r());
    }
}
