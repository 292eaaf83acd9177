package ru.bravazo.extrawitchery.integration.bloodmagic;

import static net.minecraft.util.EnumActionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import WayofTime.bloodmagic.core.data.*;
import WayofTime.bloodmagic.util.helper.NetworkHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.msrandom.witchery.extensions.PlayerExtendedData;
import net.msrandom.witchery.init.WitcheryCreatureTraits;
import net.msrandom.witchery.transformation.VampireCreatureTrait;
import net.msrandom.witchery.util.WitcheryUtils;
import ru.bravazo.extrawitchery.*;
import ru.bravazo.extrawitchery.integration.bloodmagic.item.sigil.ItemVampireSigil;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;

class VampireSigilTest {
    final World world = new World(false);
    ItemVampireSigil sigil;

    @BeforeEach
    void start() throws Exception {
        TestGame.start();
        sigil = ExtraWitchery.getInstance().getIntegration().getItemVampireSigil();
        SimpleToast.SHOWN.clear();
    }

    // Puts a sigil bound to the player in the main hand; the owner's network holds lp.
    SoulNetwork hold(EntityPlayerMP player, int lp) {
        ItemStack stack = new ItemStack(sigil);
        SoulNetwork network = NetworkHelper.getSoulNetwork(Binding.bind(stack, player));
        network.setCurrentEssence(lp);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return network;
    }

    /**
     * Keeps only the action result, the one part the tests compare.
     */
    EnumActionResult use(EntityPlayerMP player) {
        return sigil.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a();
    }

    @Test
    void vampireDrinksBloodOthersGetHungry() {
        EntityPlayerMP vampire = new EntityPlayerMP(world, "t3vampire");
        PlayerExtendedData data = WitcheryUtils.getExtension(vampire);
        VampireCreatureTrait trait = (VampireCreatureTrait) data.getTransformation(WitcheryCreatureTraits.VAMPIRE);
        trait.setLevel(1);
        SoulNetwork network = hold(vampire, 1000);
        assertEquals(SUCCESS, use(vampire));
        assertEquals(100, trait.getBlood());
        assertTrue(data.isChanged());
        assertTrue(vampire.func_70651_bq().isEmpty());
        // 1000 less 640 shows that one use costs 360 LP, the same figure the refusal test finds by
        // threshold.
        assertEquals(640, network.getCurrentEssence());
        assertEquals("§fКровавый голод §fутолён!", SimpleToast.SHOWN.get(0).getTitle() + " " + SimpleToast.SHOWN.get(0).getText());

        EntityPlayerMP human = new EntityPlayerMP(world, "t3human");
        hold(human, 1000);
        assertEquals(SUCCESS, use(human));
        assertEquals(120, human.func_70651_bq().iterator().next().func_76459_b());
        List<String> tip = new ArrayList<>();
        sigil.func_77624_a(human.func_184586_b(EnumHand.MAIN_HAND), world, tip, null);
        assertTrue(String.join("|", tip).endsWith("Cooldown: 10 s.||Owner: t3human"));
    }

    @Test
    void refusesDuringCooldownAndOnLowNetwork() {
        EntityPlayerMP player = new EntityPlayerMP(world, "t3low");
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(sigil));
        // A sigil with no binding throws NullPointerException on use instead of returning a
        // result.
        assertThrows(NullPointerException.class, () -> use(player));
        SoulNetwork network = hold(player, 0);
        assertEquals(SUCCESS, use(player));
        assertTrue(player.func_110143_aJ() < 20F);
        network.setCurrentEssence(1000);
        // Refused even though the network now holds 1000, because the previous use started the
        // cooldown.
        assertEquals(FAIL, use(player));
        // The 200 calls match the 10 s cooldown in the tooltip at Minecraft's 20 ticks per second.
        for (int i = 0; i < 200; i++) sigil.func_77663_a(player.func_184586_b(EnumHand.MAIN_HAND), world, player, 0, false);
        network.setCurrentEssence(359);
        player.func_70674_bp();
        // 359 is one short of the 360 cost.
        assertEquals(FAIL, use(player));
        assertTrue(player.func_70651_bq().isEmpty());
        assertEquals(1, SimpleToast.SHOWN.size());
        network.setCurrentEssence(360);
        assertEquals(SUCCESS, use(player));
        assertEquals(0, network.getCurrentEssence());
    }
}
