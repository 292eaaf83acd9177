// Stand-in for Blood Magic's sigil item (replacement of an outside library; see README).
package WayofTime.bloodmagic.item.sigil;

import java.util.List;
import java.util.UUID;

import WayofTime.bloodmagic.core.data.Binding;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSigil extends Item {
    private final int lpUsed;

    public ItemSigil(int lpUsed) {
        this.lpUsed = lpUsed;
        func_77625_d(1);
    }

    public int getLpUsed() {
        return lpUsed;
    }

    public Binding getBinding(ItemStack stack) {
        if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("binding")) {
            return null;
        }
        NBTTagCompound binding = stack.func_77978_p().func_74775_l("binding");
        return new Binding(UUID.fromString(binding.func_74779_i("id")), binding.func_74779_i("name"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        Binding binding = getBinding(stack);
        if (binding != null) {
            tooltip.add("Owner: " + binding.getOwnerName());
        }
    }
}
