// Stand-in for the game's type of this name (see README).
package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.world.entity.LivingEntity;

public class DarknessFogEnvironment extends MobEffectFogEnvironment {
    /**
     * Pulls the fog end in toward 15 blocks as the player's Darkness grows.
     */
    public void setupFog(FogData fogData, Camera camera, ClientLevel level, float partialTick, DeltaTracker deltaTracker) {
        fogData.environmentalEnd += (15 - fogData.environmentalEnd) * Minecraft.getInstance().player.darkness;
    }

    /**
     * Raises the given darkness to the entity's Darkness strength.
     */
    public float getModifiedDarkness(LivingEntity entity, float darkness, float partialTick) {
        return Math.max(darkness, entity.darkness);
    }
}
