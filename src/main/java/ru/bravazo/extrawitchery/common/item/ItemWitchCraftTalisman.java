/*
 * A talisman that, when used from the main hand, calls func_70674_bp on the player, sends that
 * player a toast and starts a cooldown. The cooldown is an integer stored under the stack's "tick"
 * NBT key. Its length comes from a config value read once in the constructor and clamped to at
 * least 1 by getTickBase. func_77663_a lowers the stored count by one per call for a player
 * entity, and use is refused until the count reaches zero. The same count drives the client-side
 * durability bar, the layer colour and the tooltip seconds.
 */
package ru.bravazo.extrawitchery.common.item;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.client.render.IModelRegistry;
import ru.bravazo.extrawitchery.config.property.PropertyItems;
import ru.bravazo.extrawitchery.manager.handler.ModelHandler;
import ru.bravazo.simplecore.mod.SimpleCore;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;
import ru.bravazo.simplecore.mod.manager.network.MessageToast;
import ru.bravazo.ticlib.api.utils.StringUtils;
import ru.bravazo.ticlib.api.utils.helper.ItemNBTHelper;

public class ItemWitchCraftTalisman extends ItemMods implements IModelRegistry {

    /**
     * The field is final and read once at construction, so later config changes do not reach an
     * existing instance.
     */
    private final int tickBase;

    public ItemWitchCraftTalisman() {
        super("talisman_witchcraft");
        // This runs after ItemMods' constructor has passed 64, so 1 is the value that stays.
        func_77625_d(1);
        PropertyItems property = ExtraWitchery.getInstance().getConfig().getItems(ItemWitchCraftTalisman.class);
        tickBase = property.getTicksBase();
    }

    public int getTickBase() {
        // A config value of 0 or less gives 1. For example, -5 becomes 1, so
        // getDurabilityForDisplay never divides by zero.
        return Math.max(tickBase, 1);
    }

    @Override
    @ParametersAreNonnullByDefault
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int itemSlot, boolean isSelected) {
        if(entity instanceof EntityPlayer) {
            // When world.field_72995_K is true, the method returns before touching NBT, so the
            // countdown runs only on the other side.
            if (world.field_72995_K) return;
            // The count drops by one and never below zero, so a stored 3 becomes 2. A missing key
            // reads as 0 and is never written here, so no tag is created.
            if (getTick(itemStack) > 0) {
                setTick(itemStack, Math.max(getTick(itemStack) - 1, 0));
            }
        }
    }

    @Override
    @ParametersAreNonnullByDefault
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStack = player.func_184586_b(hand);
        // Off-hand use, or a stack of another item, falls through to FAIL below.
        if (hand.equals(EnumHand.MAIN_HAND) && itemStack.func_77973_b() instanceof ItemWitchCraftTalisman) {
            if (!world.field_72995_K) {
                // A stack with no tag, or with a tag that lacks "tick", counts as ready. It is
                // used at once and the cooldown starts.
                if (!itemStack.func_77942_o() || (itemStack.func_77978_p() != null && !itemStack.func_77978_p().func_74764_b("tick"))) {
                    player.func_70674_bp();
                    sendToast(player);
                    setTick(itemStack, getTickBase());
                    return ActionResult.newResult(EnumActionResult.SUCCESS, itemStack);
                } else {
                    // The cooldown is still running, so the method returns FAIL and changes
                    // nothing. For example, with a base of 1200 and 400 counts elapsed, 800 remain
                    // and use is refused.
                    if (getTick(itemStack) != 0) {
                        return ActionResult.newResult(EnumActionResult.FAIL, itemStack);
                    }
                    player.func_70674_bp();
                    sendToast(player);
                    // This resets the count to the full base. With a base of 1200, it then takes
                    // 1200 calls of func_77663_a to reach 0 again.
                    setTick(itemStack, getTickBase());
                }
            }
            // This is also reached when world.field_72995_K is true, where nothing is changed.
            return ActionResult.newResult(EnumActionResult.SUCCESS, itemStack);
        }
        return ActionResult.newResult(EnumActionResult.FAIL, itemStack);
    }

    private void sendToast(EntityPlayer player) {
        MessageToast message = new MessageToast(
                TextFormatting.BLACK + "Все эффекты", TextFormatting.BLACK + "были очищены!",
                SimpleToast.Type.SUCCESS,
                SimpleToast.Icon.INFO,
                5000
        );
        // The cast throws ClassCastException for a player that is not EntityPlayerMP. Both callers
        // sit in the branch where world.field_72995_K is false.
        SimpleCore.getInstance().getNetworkManager().sendTo(message, (EntityPlayerMP) player);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(@Nonnull ItemStack itemStack, World world, @Nonnull List<String> tooltip, @Nonnull ITooltipFlag flags) {
        // Integer division truncates, so a base of 1200 shows 60, 30 shows 1 and 10 shows 0.
        int seconds = getTickBase() / 20;
        StringUtils.addSpecialTooltip(tooltip, false, false, "",
                "", StringUtils.translateToLocal("item.talisman_witchcraft.tip", StringUtils.formatInt(seconds)),
                25
        );
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Nonnull
    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.EPIC;
    }

    /**
     * With a base of 200 and 50 remaining, the fraction is 0.25 and the saturation 0.75. A fresh
     * cooldown gives saturation 0, which is white at full brightness, and a finished one gives
     * full colour.
     */
    @SideOnly(Side.CLIENT)
    public int getColorFromItemStack(ItemStack stack, int renderPass) {
        // Layer 1 shifts saturation with remaining cooldown; other layers are white.
        return renderPass == 1 ? Color.HSBtoRGB(0.836F, 1.0F - (float) getDurabilityForDisplay(stack), 1.0F) : 0xFFFFFF;
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // The bar hides once the count reaches 0 or when the key is absent.
        return getTick(stack) != 0;
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // The cast comes before the division so the fraction is kept. For example, 600 of 1200
        // gives 0.5 rather than integer 0.
        return (double) getTick(stack) / getTickBase();
    }

    private int getTick(ItemStack stack) {
        // An absent key reads as 0, meaning ready. This "tick" key must match the one func_77659_a
        // checks with func_74764_b.
        return ItemNBTHelper.getInteger(stack, "tick", 0);
    }

    private void setTick(ItemStack stack, int tick) {
        ItemNBTHelper.setInteger(stack, "tick", tick);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModel() {
        ModelHandler.registerRendererModel(this, "inventory");
    }
}
