// Plain stand-in of the host game (Minecraft 1.12.2), see README: furnace fuel burn times.
package net.minecraft.tileentity;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace extends TileEntity {
    public static int func_145952_a(ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        int burnTime = stack.func_77973_b().getItemBurnTime(stack);
        if (burnTime >= 0) return burnTime;
        // The game checks many more vanilla fuels at this point.
        return stack.func_77973_b() == Item.func_150898_a(Blocks.field_150345_g) ? 100 : 0;
    }

    public static boolean func_145954_b(ItemStack stack) {
        return func_145952_a(stack) > 0;
    }
}
