// Plain stand-in of the host game (Minecraft 1.12.2), see README: render state; every draw call is recorded in LOG as one line a run can read.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    public static final List<String> LOG = new ArrayList<>();

    /**
     * These bodies are empty and change no state, unlike the game's.
     */
    public static void func_179141_d() {
    }

    public static void func_179118_c() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }
}
