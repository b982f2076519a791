package apple.kaaiyuki.client.mixin;

import apple.kaaiyuki.client.state.WardenNotificationState;

import net.minecraft.client.renderer.LightmapRenderStateExtractor;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Neutralizes the darkness effect scale in the lightmap calculations.
 *
 * This mixin targets {@link LightmapRenderStateExtractor#calculateDarknessScale}
 * to return a scale of zero when mod is enabled, meaning no darkness will be
 * applied to lighting.
 */
@Mixin(LightmapRenderStateExtractor.class)
public class DarknessLightmapMixin {

    /**
     * A zero scale means darkness adds nothing to the lightmap, whatever effectDarknessScale is.
     * The TAIL hook on extract forces the same zero on the final state.
     */
    @Inject(method = "calculateDarknessScale", at = @At("HEAD"), cancellable = true)
    private void removeDarknessScale(LivingEntity entity, float effectDarknessScale, float partialTick, CallbackInfoReturnable<Float> cir) {
        if (WardenNotificationState.isModEnabled()) {
            cir.setReturnValue(0.0f);
        }
    }
}
