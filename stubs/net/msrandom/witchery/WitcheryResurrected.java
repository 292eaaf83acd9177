// Stand-in for Witchery's mod class (replacement of an outside library; see README).
package net.msrandom.witchery;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.msrandom.witchery.init.WitcheryBlocks;
import net.msrandom.witchery.init.items.WitcheryFumeItems;

@Mod(modid = "witchery", name = "Witchery", version = "1.0")
public class WitcheryResurrected {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        item("clay_jar", WitcheryFumeItems.CLAY_JAR);
        item("foul_fume", WitcheryFumeItems.FOUL_FUME);
        for (String name : new String[]{"dog_tongue", "bat_wool", "creeper_heart", "owlets_wing", "frogs_toe"}) {
            item(name, new Item());
        }
        block("fume_funnel", WitcheryBlocks.FUME_FUNNEL);
        block("filtered_fume_funnel", WitcheryBlocks.FILTERED_FUME_FUNNEL);
    }

    private static void item(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("witchery", name));
    }

    private static void block(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("witchery", name));
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }
}
