/*
 * Implements a Blood Magic sigil that acts on a main-hand click: it draws essence from the bound
 * soul network, gives vampires human blood or gives other players a potion effect, sends a toast
 * and starts a cooldown. The cooldown lives in the stack's NBT integer "tick". Use sets it to
 * getTickBase(), func_77663_a lowers it by one per call for player holders, and use is refused
 * until it reaches zero. The same counter drives the client durability bar, its colour and the
 * seconds figure in the tooltip.
 */
package ru.bravazo.extrawitchery.integration.bloodmagic.item.sigil;

import WayofTime.bloodmagic.core.data.SoulNetwork;
import WayofTime.bloodmagic.core.data.SoulTicket;
import WayofTime.bloodmagic.item.sigil.ItemSigil;
import WayofTime.bloodmagic.util.helper.NetworkHelper;

import java.awt.Color;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.msrandom.witchery.extensions.PlayerExtendedData;
import net.msrandom.witchery.init.WitcheryCreatureTraits;
import net.msrandom.witchery.transformation.VampireCreatureTrait;
import net.msrandom.witchery.util.WitcheryUtils;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.client.render.IModelRegistry;
import ru.bravazo.extrawitchery.config.property.PropertyItems;
import ru.bravazo.extrawitchery.manager.handler.ModelHandler;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.simplecore.mod.SimpleCore;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;
import ru.bravazo.simplecore.mod.manager.network.MessageToast;
import ru.bravazo.ticlib.api.utils.StringUtils;
import ru.bravazo.ticlib.api.utils.helper.ItemNBTHelper;

public class ItemVampireSigil extends ItemSigil implements IHasRegistrationName, IModelRegistry {

    /* Таймаут между использованиями предмета */
    private final int tickBase;

    /**
     * Passes 360 up to ItemSigil, attaches the mod creative tab and reads the cooldown once from
     * this class's item config, so later config changes do not reach an existing instance.
     */
    public ItemVampireSigil() {
        super(360);
        func_77637_a(ExtraWitchery.getCreativeTab());

        final PropertyItems property = ExtraWitchery.getInstance().getConfig().getItems(ItemVampireSigil.class);

        tickBase = property.getTicksBase();
    }

    /**
     * Clamps the configured cooldown to at least 1, so a zero or negative config still starts a
     * cooldown after use and getDurabilityForDisplay never divides by zero.
     */
    public int getTickBase() {
        return Math.max(tickBase, 1);
    }

    @Override
    @Nonnull
    public String func_77657_g(@Nonnull ItemStack stack) {
        // Rewrites each "item." to the sigil's key and then drops every "null". For example,
        // "item.null" becomes "item.extrawitchery.vampire_sigilnull" and then
        // "item.extrawitchery.vampire_sigil".
        return super.func_77657_g(stack).replaceAll("item\\.", "item.extrawitchery.vampire_sigil").replace("null", "");
    }

    @ParametersAreNonnullByDefault
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Counts down only for players and skips when field_72995_K is set, so the counter is
        // changed on one side only.
        if (!(entityIn instanceof EntityPlayer) || worldIn.field_72995_K)
            return;

        // Decrements once per call and stops at zero; with a cooldown of 200, the sigil is usable
        // again after 200 calls.
        if (getTick(stack) > 0) {
            setTick(stack, Math.max(getTick(stack) - 1, 0));
        }
    }

    @ParametersAreNonnullByDefault
    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        final ItemStack stack = player.func_184586_b(hand);

        // Позволяем кликать только в главную руку
        if (!hand.equals(EnumHand.MAIN_HAND) || !(stack.func_77973_b() instanceof ItemVampireSigil))
            return ActionResult.newResult(EnumActionResult.FAIL, stack);

        // With field_72995_K set, returns SUCCESS without touching the soul network or NBT; all
        // effects happen below.
        if (world.field_72995_K)
            return ActionResult.newResult(EnumActionResult.SUCCESS, stack);

        // Throws NullPointerException if getBinding finds no binding on the stack, so an unbound
        // sigil stops here before any effect.
        final SoulNetwork network = NetworkHelper.getSoulNetwork(Objects.requireNonNull(getBinding(stack)));

        // Проверяем на первый клик
        if (!stack.func_77942_o() || (stack.func_77978_p() != null && !stack.func_77978_p().func_74764_b("tick"))) {
            // A stack with no tag, or a tag without the "tick" key, counts as a first use: this
            // branch skips both the cooldown check and the essence check before calling
            // syphonAndDamage.
            addHumanBlood(player);
            sendToast(player);
            network.syphonAndDamage(player, SoulTicket.item(stack, world, player, getLpUsed()));
            // Writing the key here sends every later click through the cooldown and essence checks
            // below.
            setTick(stack, getTickBase());

            return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
        }

        // Таймаут ещё не истёк или не хватает жизненной силы
        if (getTick(stack) != 0 || network.getCurrentEssence() < getLpUsed()) {
            // A stored tick of 0 after a finished cooldown differs from a missing key, which is
            // why the first-use branch tests for the key rather than the value.
            return ActionResult.newResult(EnumActionResult.FAIL, stack);
        }

        // Добавление крови, если вампир
        addHumanBlood(player);

        // Снимаем с сети игрока LP
        network.syphonAndDamage(player, SoulTicket.item(stack, world, player, getLpUsed()));

        // Отправляем уведомление игроку
        sendToast(player);

        // Ставим таймаут
        setTick(stack, getTickBase());

        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
    }

    /**
     * Casts the Witchery vampire trait directly. A level above 0 drinks 100 human blood and marks
     * the player data changed; level 0 or below gets the potion effect for 120 ticks instead.
     */
    private void addHumanBlood(EntityPlayer player) {
        final PlayerExtendedData playerEx = WitcheryUtils.getExtension(player);
        final VampireCreatureTrait transformation = (VampireCreatureTrait) playerEx.getTransformation(WitcheryCreatureTraits.VAMPIRE);

        if (transformation.getLevel() > 0) {
            transformation.drinkHumanBlood(100);
            playerEx.markChanged();
        } else {
            // Накладываем голод
            player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 120));
        }
    }

    /**
     * Only called after the field_72995_K return in func_77659_a; sends the toast through
     * SimpleCore's network manager to that one player.
     */
    private void sendToast(EntityPlayer player) {
        final MessageToast message = new MessageToast(TextFormatting.WHITE + "Кровавый голод", TextFormatting.WHITE + "утолён!", SimpleToast.Type.ERROR, SimpleToast.Icon.INFO, 5000);

        SimpleCore.getInstance().getNetworkManager().sendTo(message, (EntityPlayerMP) player);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(@Nonnull ItemStack stack, World world, @Nonnull List<String> tooltip, @Nonnull ITooltipFlag flags) {
        // Integer division of the clamped cooldown: 200 ticks shows 10 seconds, 30 ticks shows 1,
        // and anything under 20 shows 0.
        final int seconds = this.getTickBase() / 20;

        StringUtils.addSpecialTooltip(tooltip, false, false, "", "",
                StringUtils.translateToLocal("item.vampire_sigil.tip", StringUtils.formatInt(seconds)), 25);

        // The blank line separates the sigil's own text from the lines that super appends.
        tooltip.add("");

        super.func_77624_a(stack, world, tooltip, flags);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Nonnull
    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.EPIC;
    }

    // Всегда второй слой делаем цветом
    @SideOnly(Side.CLIENT)
    public int getColorFromItemStack(ItemStack stack, int renderPass) {
        // Layer 1 uses hue 0.836 at full brightness, with saturation equal to 1 minus the cooldown
        // fraction. Just used (fraction 1) gives white, halfway gives saturation 0.5, and ready
        // gives full colour; every other layer is white.
        return renderPass == 1 ? Color.HSBtoRGB(0.836F, 1F - (float) getDurabilityForDisplay(stack), 1F) : 0xFFFFFF;
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // The bar shows only while a cooldown is running.
        return getTick(stack) != 0;
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // Fraction of the cooldown left; for example, tick 50 with a base of 200 gives 0.25.
        return (double) getTick(stack) / getTickBase();
    }

    private int getTick(ItemStack stack) {
        // A missing tag or key reads as 0, the same as a finished cooldown.
        return ItemNBTHelper.getInteger(stack, "tick", 0);
    }

    private void setTick(ItemStack stack, int value) {
        ItemNBTHelper.setInteger(stack, "tick", value);
    }

    @SideOnly(Side.CLIENT)
    public void registerModel() {
        ModelHandler.registerRendererModel(this, "inventory");
    }

    @NotNull
    @Override
    public String getRegistrationName() {
        return "vampire_sigil";
    }
}
