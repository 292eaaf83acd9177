// Stand-in for JEI's IGuiItemStackGroup (plain stand-in of a host; see README).
package mezz.jei.api.gui;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
    void init(int slotIndex, boolean input, int x, int y);

    void set(int slotIndex, List<ItemStack> stacks);
}
