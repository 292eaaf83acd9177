// Plain stand-in of the host game (Minecraft 1.12.2), see README: a living entity with health and potion effects.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
    private float health = 20F;

    public EntityLivingBase(World world, String name) {
        super(world, name);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return effects.values();
    }

    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.func_188419_a(), effect);
    }

    public void func_70674_bp() {
        effects.clear();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        // Health is capped at a fixed 20 here, whereas the real setHealth clamps to the entity's
        // max health.
        this.health = Math.max(0F, Math.min(health, 20F));
    }
}
