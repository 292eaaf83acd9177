/*
 * Test helpers that start, reload and drive the game. start makes a new temporary working
 * directory and loads the mods with their dependencies first; the overload taking a config string
 * first writes that JSON into the directory's config folder, so it is what the load reads. place,
 * altar, tick and slots let a test put blocks and altars in a world, advance the world, and read
 * an inventory as one line of text. user.dir is a system property, so each call to newWorkDir
 * changes it for the whole process until the next call.
 */
package ru.bravazo.extrawitchery;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import WayofTime.bloodmagic.BloodMagic;
import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.msrandom.witchery.WitcheryResurrected;
import net.msrandom.witchery.block.entity.TileEntityAltar;
import ru.bravazo.simplecore.mod.SimpleCore;
import ru.bravazo.ticlib.TicLib;

/**
 * Starts a fresh stand-in game for a test, as the example host does, in a temporary working
 * directory, so the config is written there and never into the tree.
 */
public final class TestGame {

    /** Points user.dir at a new temporary folder; a test may write config/ExtraWitchery.json there before load. */
    public static Path newWorkDir() throws IOException {
        Path dir = Files.createTempDirectory("extrawitchery");
        System.setProperty("user.dir", dir.toString());
        return dir;
    }

    public static void load(boolean bloodMagic) {
        // SimpleCore, TicLib and Witchery come first, Blood Magic only when asked for, and
        // ExtraWitchery last.
        List<Class<?>> mods = new ArrayList<>(Arrays.asList(SimpleCore.class, TicLib.class, WitcheryResurrected.class));
        if (bloodMagic) mods.add(BloodMagic.class);
        mods.add(ExtraWitchery.class);
        Loader.loadMods(Side.CLIENT, mods.toArray(new Class<?>[0]));
    }

    public static Path start() throws IOException {
        Path dir = newWorkDir();
        load(true);
        return dir;
    }

    /** Starts with config/ExtraWitchery.json holding the given JSON, where ' stands for ". */
    public static void start(String config) throws IOException {
        // The config folder may not exist yet in the new directory, so it is created before the
        // file is written.
        Path dir = newWorkDir().resolve("config");
        Files.createDirectories(dir);
        // Tests write JSON in Java strings with single quotes; {'items':{}} is written as
        // {"items":{}}, and every ' becomes ", including one inside a value.
        Files.write(dir.resolve("ExtraWitchery.json"), config.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        load(true);
    }

    @SuppressWarnings("unchecked")
    public static <T extends TileEntity> T place(World world, BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
        // Returns whatever tile the world now holds at pos, cast without a check to the type the
        // caller expects.
        return (T) world.func_175625_s(pos);
    }

    public static TileEntityAltar altar(World world, BlockPos pos, float power) {
        // The altar is set as a tile directly, with no block under it, holding the given power.
        TileEntityAltar altar = new TileEntityAltar();
        altar.setPower(power);
        world.func_175690_a(pos, altar);
        return altar;
    }

    public static void tick(World world, int ticks) {
        // Each step calls func_72939_s once, so ticks is the number of calls; zero or a negative
        // count does nothing.
        for (int i = 0; i < ticks; i++) world.func_72939_s();
    }

    /** Non-empty slots as "slot:item[@meta]*count ...". */
    public static String slots(IInventory inv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            // Empty stacks are skipped and metadata is shown only when above 0, so three clay jars
            // in slot 0 print as 0:witchery:clay_jar*3.
            if (!s.func_190926_b()) b.append(i).append(':').append(s.func_77973_b().getRegistryName())
                    .append(s.func_77960_j() > 0 ? "@" + s.func_77960_j() : "").append('*').append(s.func_190916_E()).append(' ');
        }
        // trim drops the trailing space; an inventory with only empty slots gives an empty string.
        return b.toString().trim();
    }
}
