// Stand-in for Blood Magic's soul ticket (replacement of an outside library; see README).
package WayofTime.bloodmagic.core.data;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class SoulTicket {
    private final int amount;

    private SoulTicket(int amount) {
        this.amount = amount;
    }

    /**
     * Only the amount is kept, while Blood Magic's ticket also records a description built from
     * the stack, world and entity.
     */
    public static SoulTicket item(ItemStack stack, World world, Entity entity, int amount) {
        return new SoulTicket(amount);
    }

    public int getAmount() {
        return amount;
    }
}
