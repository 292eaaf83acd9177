// Plain stand-in of the host game (Minecraft 1.12.2), see README: an item type.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IRegistryDelegate;

public class Item {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    public final IRegistryDelegate<Item> delegate = this::getRegistryName;
    private ResourceLocation registryName;
    private String unlocalizedName;
    private CreativeTabs tab;
    private int maxStackSize = 64;
    private boolean hasSubtypes;

    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a);
    }

    public static Item func_111206_d(String id) {
        // Only names are looked up here, whereas the real lookup also accepts a numeric item id.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    public Item setRegistryName(String domain, String name) {
        return setRegistryName(new ResourceLocation(domain, name));
    }

    public Item setRegistryName(ResourceLocation name) {
        // A second name just replaces the first here, whereas Forge throws an
        // IllegalStateException when a name is already set.
        registryName = name;
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public Item func_77627_a(boolean subtypes) {
        hasSubtypes = subtypes;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77657_g(ItemStack stack) {
        return I18n.func_74838_a(func_77667_c(stack));
    }

    public boolean func_194125_a(CreativeTabs target) {
        return tab != null && target == tab;
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
    }

    public EnumRarity func_77613_e(ItemStack stack) {
        // The real method gives RARE for an enchanted stack.
        return EnumRarity.COMMON;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    public boolean showDurabilityBar(ItemStack stack) {
        // The real method shows the bar whenever the stack is damaged.
        return false;
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        return 0;
    }

    public int getItemBurnTime(ItemStack stack) {
        return -1;
    }
}
