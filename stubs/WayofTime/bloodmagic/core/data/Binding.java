// Stand-in for Blood Magic's item binding (replacement of an outside library; see README).
package WayofTime.bloodmagic.core.data;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Binding {
    private final UUID ownerId;
    private final String ownerName;

    public Binding(UUID ownerId, String ownerName) {
        this.ownerId = ownerId;
        this.ownerName = ownerName;
    }

    public static Binding bind(ItemStack stack, EntityPlayer player) {
        NBTTagCompound binding = new NBTTagCompound();
        binding.func_74778_a("id", player.func_110124_au().toString());
        binding.func_74778_a("name", player.func_70005_c_());
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74782_a("binding", binding);
        return new Binding(player.func_110124_au(), player.func_70005_c_());
    }

    public UUID getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }
}
