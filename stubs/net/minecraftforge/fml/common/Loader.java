// Plain stand-in of Forge (the host), see README: loads @Mod classes in order: checks dependencies, builds each, then runs preInit, init and postInit.
package net.minecraftforge.fml.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

public class Loader {
    private static final Map<String, Object> MODS = new LinkedHashMap<>();

    public static boolean isModLoaded(String modId) {
        return MODS.containsKey(modId);
    }

    public static Set<String> getLoadedModIds() {
        return MODS.keySet();
    }

    // Starts a fresh game: registries and the event bus are emptied first.
    public static void loadMods(Side side, Class<?>... modClasses) {
        MODS.clear();
        ForgeRegistries.ITEMS.clear();
        ForgeRegistries.BLOCKS.clear();
        MinecraftForge.EVENT_BUS.clear();
        OreDictionary.clear();
        ModelLoader.MODELS.clear();
        for (Class<?> modClass : modClasses) {
            Mod mod = modClass.getAnnotation(Mod.class);
            // Each required-after mod must come earlier in modClasses: unlike Forge, mods are not
            // sorted, a version range after @ is not checked, and forge and minecraft count as
            // missing unless passed.
            for (String dependency : mod.dependencies().split(";")) {
                if (!dependency.startsWith("required-after:")) continue;
                String id = dependency.substring("required-after:".length()).split("@")[0];
                if (!MODS.containsKey(id)) {
                    MODS.clear();
                    throw new LoaderException("Mod " + mod.modid() + " requires " + id + ", which is missing", null);
                }
            }
            MODS.put(mod.modid(), modClass);
        }
        List<Object> instances = new ArrayList<>();
        for (Class<?> modClass : modClasses) instances.add(invoke(() -> modClass.getConstructor().newInstance()));
        // Unlike Forge, no construction event comes before preInit.
        fire(instances, new FMLPreInitializationEvent(side));
        fire(instances, new FMLInitializationEvent(side));
        fire(instances, new FMLPostInitializationEvent(side));
    }

    private static void fire(List<Object> instances, Object event) {
        for (Object instance : instances) {
            for (Method method : instance.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    invoke(() -> method.invoke(instance, event));
                }
            }
        }
    }

    private interface Step {
        Object run() throws ReflectiveOperationException;
    }

    private static Object invoke(Step step) {
        try {
            return step.run();
        } catch (InvocationTargetException e) {
            throw new LoaderException("A mod failed to load", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new LoaderException("A mod failed to load", e);
        }
    }
}
