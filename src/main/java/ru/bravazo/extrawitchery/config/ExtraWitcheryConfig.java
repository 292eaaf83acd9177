/*
 * Holds the mod's JSON settings, which SimpleGsonConfig ties to config/ExtraWitchery.json: machine
 * and item properties keyed by a lowercase id cut from a class's simple name, plus witch lab and
 * witches oven recipe lists. Each seeding getter adds built-in defaults only when its collection
 * is empty or the key is missing, then calls writeToDiskSafe, so later calls find them. The plain
 * getters and setters expose or replace the collections themselves, and seeding always goes into
 * whatever collection was last set.
 */
package ru.bravazo.extrawitchery.config;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.config.property.PropertyItems;
import ru.bravazo.extrawitchery.config.property.PropertyMachine;
import ru.bravazo.extrawitchery.config.property.PropertyWitchLabRecipe;
import ru.bravazo.extrawitchery.config.property.PropertyWitchesOvenRecipe;
import ru.bravazo.simplecore.api.config.SimpleGsonConfig;

public class ExtraWitcheryConfig extends SimpleGsonConfig
{
    /**
     * LinkedHashMap keeps insertion order, so defaults are iterated in the order they are put.
     */
    private Map<String, PropertyMachine> machines = new LinkedHashMap<>();
    private Map<String, PropertyItems> items = new LinkedHashMap<>();
    private List<PropertyWitchLabRecipe> witchLabsRecipe = new ArrayList<>();
    private List<PropertyWitchesOvenRecipe> witchesOvenRecipe = new ArrayList<>();

    public ExtraWitcheryConfig()
    {
        // The path is built from the JVM's user.dir property, so it follows the directory the
        // process was started from.
        super(Paths.get(System.getProperty("user.dir") + "/config/ExtraWitchery.json"));
    }

    public List<PropertyWitchesOvenRecipe> getWitchesOvenRecipe()
    {
        // Defaults are seeded only when the list is empty, so a list emptied in the file gets
        // these two entries back on the next call; a non-empty list is returned as it is.
        if (this.witchesOvenRecipe.isEmpty())
        {
            this.witchesOvenRecipe.add(PropertyWitchesOvenRecipe.builder()
                    .inputName("thaumcraft:sapling_greatwood")
                    .outputName("extrawitchery:ingredient@2")
                    .outputCount(1)
                    .build());
            this.witchesOvenRecipe.add(PropertyWitchesOvenRecipe.builder()
                    .inputName("thaumcraft:sapling_silverwood")
                    .outputName("extrawitchery:ingredient")
                    .outputCount(1)
                    .build());

            writeToDiskSafe();
        }
        // Returns the field itself, not a copy, so callers see and change the stored list.
        return witchesOvenRecipe;
    }

    public PropertyItems getItems(Class<?> aClass)
    {
        // Strips "Item" and lowercases the rest, so a class named ItemVampireSigil gives
        // vampiresigil, the key looked up in items.
        String classId = aClass.getSimpleName().replace("Item", "").replace("ItemBlock", "").toLowerCase();

        PropertyItems result = items.get(classId);
        // On a miss, the default entries are added where their keys are missing, so edited values
        // stay, and the last one built is returned.
        if (result == null)
        {
            // A miss is logged at error level even though a default is still returned below.
            ExtraWitchery.getInstance().getLogger().error("Failed to find property {} for {}.", classId, aClass.getSimpleName());
            // Missing key: write the missing default entries and fall back to the last one
            result = PropertyItems.builder()
                    .ticksBase(200)
                    .build();
            this.items.putIfAbsent("witchcrafttalisman", result);

            result = PropertyItems.builder()
                    .ticksBase(200)
                    .build();
            this.items.putIfAbsent("vampiresigil", result);
            writeToDiskSafe();
        }
        // For example, asking for a missing witchcrafttalisman returns the separate 200-tick
        // object built for vampiresigil, not the one just stored under witchcrafttalisman.
        return result;
    }

    public List<PropertyWitchLabRecipe> getWitchLabsRecipe()
    {
        if (this.witchLabsRecipe.isEmpty())
        {
            this.witchLabsRecipe.add(PropertyWitchLabRecipe.builder()
                    .itemName("witchery:dog_tongue")
                    .itemCount(1)
                    .chance(25)
                    .build());
            this.witchLabsRecipe.add(PropertyWitchLabRecipe.builder()
                    .itemName("witchery:bat_wool")
                    .itemCount(1)
                    .chance(25)
                    .build());
            this.witchLabsRecipe.add(PropertyWitchLabRecipe.builder()
                    .itemName("witchery:creeper_heart")
                    .itemCount(1)
                    .chance(10)
                    .build());
            this.witchLabsRecipe.add(PropertyWitchLabRecipe.builder()
                    .itemName("witchery:owlets_wing")
                    .itemCount(1)
                    .chance(5)
                    .build());
            this.witchLabsRecipe.add(PropertyWitchLabRecipe.builder()
                    .itemName("witchery:frogs_toe")
                    .itemCount(1)
                    .chance(5)
                    .build());
            writeToDiskSafe();
        }
        return witchLabsRecipe;
    }

    /**
     * Never null: on a miss the fallback is a freshly built default.
     */
    @Nonnull
    public PropertyMachine getMachineProperty(Class<?> aClass)
    {
        // TileEntity is removed before Tile so no "Entity" fragment is left; e.g.
        // TileEntitySmartWitchLab becomes SmartWitchLab, then WitchLab, then witchlab.
        String classId = aClass.getSimpleName().replace("TileEntity", "")
                .replace("Tile", "")
                .replace("Smart", "")
                .replace("ItemBlock", "")
                .replace("Machine", "").toLowerCase();

        PropertyMachine result = machines.get(classId);
        // On a miss, every default machine entry whose key is missing is put, so edited values
        // stay, and the file is saved.
        if (result == null)
        {
            ExtraWitchery.getInstance().getLogger().error("Failed to find property {} for {}.", classId, aClass.getSimpleName());

            // Missing key: write the missing default entries and return the one for this class, or
            // the last one built when the class has no default
            result = PropertyMachine.builder()
                    .workTicksBase(2400)
                    .consumePowerAmount(15000)
                    .build();
            this.machines.putIfAbsent("summonwitches", result);

            result = PropertyMachine.builder()
                    .workTicksBase(30)
                    .consumePowerAmount(10)
                    .build();
            this.machines.putIfAbsent("jewelryworkbench", result);

            result = PropertyMachine.builder()
                    .workTicksBase(600)
                    .consumePowerAmount(5000)
                    .build();
            this.machines.putIfAbsent("witchlab", result);

            result = PropertyMachine.builder()
                    .workTicksBase(200)
                    .consumePowerAmount(2000)
                    .build();
            this.machines.putIfAbsent("mutationtable", result);

            result = PropertyMachine.builder()
                    .workTicksBase(200)
                    .consumePowerAmount(5000)
                    .build();
            this.machines.putIfAbsent("advancedkettle", result);

            result = PropertyMachine.builder()
                    .workTicksBase(20)
                    .consumePowerAmount(20)
                    .build();
            this.machines.putIfAbsent("advanceddistillery", result);
            writeToDiskSafe();
            // For example, a missing witchlab key resolves to the 600-tick, 5000-power entry just
            // put, while an id with no default, such as foo, gets the 20-tick, 20-power object
            // built last.
            result = machines.getOrDefault(classId, result);
        }
        return result;
    }

    /**
     * Live map, not a copy; entries put here are what getMachineProperty finds.
     */
    public Map<String, PropertyMachine> getMachines()
    {
        return machines;
    }

    public Map<String, PropertyItems> getItems()
    {
        return items;
    }

    /**
     * The seeding getters put or add into whatever collection is set here, so it must be mutable
     * when defaults are needed; a null collection throws NullPointerException at the first lookup.
     */
    public void setMachines(Map<String, PropertyMachine> machines)
    {
        this.machines = machines;
    }

    public void setItems(Map<String, PropertyItems> items)
    {
        this.items = items;
    }

    public void setWitchLabsRecipe(List<PropertyWitchLabRecipe> witchLabsRecipe)
    {
        this.witchLabsRecipe = witchLabsRecipe;
    }

    public void setWitchesOvenRecipe(List<PropertyWitchesOvenRecipe> witchesOvenRecipe)
    {
        this.witchesOvenRecipe = witchesOvenRecipe;
    }
}
