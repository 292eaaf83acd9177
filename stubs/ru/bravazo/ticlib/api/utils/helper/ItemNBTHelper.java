// Stand-in for ticlib's ItemNBTHelper (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.utils.helper;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemNBTHelper {

    public static int getInteger(ItemStack stack, String key, int defaultValue) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b(key) ? stack.func_77978_p().func_74762_e(key) : defaultValue;
    }

    public static void setInteger(ItemStack stack, String key, int value) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74768_a(key, value);
    }
}
