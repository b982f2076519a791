// Stand-in for the game's type of this name (see README).
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    /**
     * Strength of the Darkness effect on this entity, 0 for none.
     */
    public float darkness;
}
