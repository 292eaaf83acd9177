/*
 * Tests how the config file is created, read, repaired and sent to clients, each test starting a
 * fresh game in its own temporary directory through TestGame. The first test checks the defaults
 * written on first load. The second edits the written file, reloads, and checks that the edits
 * take effect while the removed keys come back. The third checks that only a login of an
 * EntityPlayerMP replaces the config's parts, with copies that serialize to the same JSON.
 */
package ru.bravazo.extrawitchery;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Collections.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import org.junit.jupiter.api.Test;
import ru.bravazo.extrawitchery.common.tileentity.*;
import ru.bravazo.extrawitchery.config.ExtraWitcheryConfig;
import ru.bravazo.extrawitchery.config.property.*;

class ConfigTest {
    /**
     * The witch lab's default machine entry exactly as it appears in the file, compared as compact
     * JSON text.
     */
    static final String LAB = "{\"workTicksBase\":600,\"consumePowerAmount\":5000}";

    /**
     * Reads config/ExtraWitchery.json under the given working directory and parses it as one JSON
     * object.
     */
    static JsonObject read(Path dir) throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("config/ExtraWitchery.json")), UTF_8)).getAsJsonObject();
    }

    static ExtraWitcheryRegistry reg() {
        return ExtraWitchery.getInstance().getRegistry();
    }

    /**
     * Places a witch lab at the origin of a new world and returns the tile entity the world then
     * holds there.
     */
    static TileEntityWitchLab lab() {
        return TestGame.place(new World(false), new BlockPos(0, 0, 0), reg().getBlockWitchLab());
    }

    @Test
    void firstLoadWritesDefaultsAndTheWitchLabGetsItsOwn() throws Exception {
        Path dir = TestGame.start();
        TileEntityWitchLab lab = lab();
        assertEquals(600, lab.getWorkTickBase());
        assertEquals(5000, lab.getConsumePower());
        // Called only for its effect before the file is read; the assertions below expect the two
        // witches oven recipes to be in the file.
        ExtraWitchery.getInstance().getConfig().getWitchesOvenRecipe();
        JsonObject json = read(dir);
        // The key order is compared as text, so the machines map must keep its insertion order
        // when it is written.
        assertEquals("[summonwitches, jewelryworkbench, witchlab, mutationtable, advancedkettle, advanceddistillery]", json.getAsJsonObject("machines").keySet().toString());
        assertEquals(LAB, json.getAsJsonObject("machines").get("witchlab").toString());
        assertEquals("{\"witchcrafttalisman\":{\"ticksBase\":200},\"vampiresigil\":{\"ticksBase\":200}}", json.get("items").toString());
        assertEquals(5, json.getAsJsonArray("witchLabsRecipe").size());
        assertEquals(2, json.getAsJsonArray("witchesOvenRecipe").size());
    }

    @Test
    void editedFileIsUsedAndAMissingMachineKeyIsWrittenBack() throws Exception {
        Path dir = TestGame.start();
        lab();
        JsonObject json = read(dir);
        JsonObject machines = json.getAsJsonObject("machines");
        // The edits: distillery work ticks set to 40, the witchlab entry removed, talisman
        // ticksBase set to 600, and the vampiresigil entry removed.
        machines.getAsJsonObject("advanceddistillery").addProperty("workTicksBase", 40);
        machines.remove("witchlab");
        json.getAsJsonObject("items").getAsJsonObject("witchcrafttalisman").addProperty("ticksBase", 600);
        json.getAsJsonObject("items").remove("vampiresigil");
        Files.write(dir.resolve("config/ExtraWitchery.json"), json.toString().getBytes(UTF_8));
        // Reloads the mods with Blood Magic so the edited file is read.
        TestGame.load(true);

        // The edited value of 40 reaches a newly placed distillery.
        assertEquals(40, TestGame.<TileEntityAdvancedDistillery>place(new World(false), new BlockPos(0, 0, 0), reg().getBlockAdvancedDistillery()).getWorkTickBase());
        List<String> tip = new ArrayList<>();
        reg().getItemWitchCraftTalisman().func_77624_a(ItemStack.field_190927_a, null, tip, ITooltipFlag.TooltipFlags.NORMAL);
        // 600 ticks at 20 ticks a second shows as a 30 second cooldown in the tooltip.
        assertTrue(String.join(" ", tip).contains("Cooldown: 30 s."), tip.toString());
        // With its entry removed, the witch lab falls back to its default of 600.
        assertEquals(600, lab().getWorkTickBase());
        // The missing keys are written back without undoing the user's edits.
        json = read(dir);
        // After the reload the file holds the default witchlab entry again, keeps the edited
        // distillery value of 40, and has the edited talisman value of 600 next to a restored
        // vampiresigil at 200.
        assertEquals(LAB, json.getAsJsonObject("machines").get("witchlab").toString());
        assertEquals(40, json.getAsJsonObject("machines").getAsJsonObject("advanceddistillery").get("workTicksBase").getAsInt());
        assertEquals("{\"witchcrafttalisman\":{\"ticksBase\":600},\"vampiresigil\":{\"ticksBase\":200}}", json.get("items").toString());
    }

    /**
     * The four config parts in a fixed order, so each can be compared by identity before and after
     * a login.
     */
    static List<Object> parts(ExtraWitcheryConfig c) {
        return Arrays.asList(c.getMachines(), c.getItems(), c.getWitchLabsRecipe(), c.getWitchesOvenRecipe());
    }

    @Test
    void loginOfAServerPlayerSyncsTheConfigAndOtherLoginsSendNothing() throws Exception {
        TestGame.start();
        ExtraWitcheryConfig config = ExtraWitchery.getInstance().getConfig();
        // Each part is replaced with a one-entry value unlike the defaults, so a received copy can
        // be told apart from what the config already held.
        config.setMachines(singletonMap("witchlab", PropertyMachine.builder().workTicksBase(7).consumePowerAmount(9).build()));
        config.setItems(singletonMap("vampiresigil", PropertyItems.builder().ticksBase(33).build()));
        config.setWitchLabsRecipe(singletonList(PropertyWitchLabRecipe.builder().itemName("a:b").itemCount(2).chance(50).build()));
        config.setWitchesOvenRecipe(singletonList(PropertyWitchesOvenRecipe.builder().inputName("c:d").outputName("e:f").outputCount(3).build()));
        List<Object> sent = parts(config);
        // The expected JSON is taken before any login, while the config still holds the values set
        // above.
        String json = new Gson().toJson(config);

        // A plain EntityPlayer login leaves every part the same object, which shows nothing was
        // received.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayer(new World(false), "Alex")));
        for (int i = 0; i < 4; i++) assertSame(sent.get(i), parts(config).get(i));
        // An EntityPlayerMP login makes every part a new object, which shows the message was sent
        // and handled; the JSON check then shows the copies equal what was sent.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayerMP(new World(false), "Steve")));
        for (int i = 0; i < 4; i++) assertNotSame(sent.get(i), parts(config).get(i), "part " + i + " not received");
        assertEquals(json, new Gson().toJson(config));
    }
}
