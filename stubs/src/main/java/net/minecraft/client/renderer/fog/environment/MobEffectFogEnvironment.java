// Stand-in for the game's type of this name (see README).
package net.minecraft.client.renderer.fog.environment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FogType;

public abstract class MobEffectFogEnvironment {
    /**
     * Applies while the entity is under the effect.
     */
    public boolean isApplicable(FogType fogType, Entity entity) {
        return entity instanceof LivingEntity living && living.darkness > 0;
    }
}
