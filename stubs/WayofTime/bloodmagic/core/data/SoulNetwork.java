// Stand-in for Blood Magic's soul network (replacement of an outside library; see README).
package WayofTime.bloodmagic.core.data;

import net.minecraft.entity.player.EntityPlayer;

public class SoulNetwork {
    private int currentEssence;

    public int getCurrentEssence() {
        return currentEssence;
    }

    public void setCurrentEssence(int currentEssence) {
        this.currentEssence = currentEssence;
    }

    public boolean syphonAndDamage(EntityPlayer player, SoulTicket ticket) {
        if (currentEssence >= ticket.getAmount()) {
            currentEssence -= ticket.getAmount();
            return true;
        }
        player.func_70606_j(Math.max(0F, player.func_110143_aJ() - Math.max(1F, ticket.getAmount() / 100F)));
        return false;
    }
}
