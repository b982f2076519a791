// Stand-in for the game's type of this name (see README).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.state.LightmapRenderState;
import net.minecraft.world.entity.LivingEntity;

public class LightmapRenderStateExtractor {
    public void extract(LightmapRenderState state, float partialTick) {
        LocalPlayer player = Minecraft.getInstance().player;
        state.darknessEffectScale = calculateDarknessScale(player, player.darkness, partialTick);
    }

    private float calculateDarknessScale(LivingEntity entity, float effectDarknessScale, float partialTick) {
        return effectDarknessScale;
    }
}
