package apple.kaaiyuki.client.mixin;

import apple.kaaiyuki.client.state.WardenNotificationState;

import net.minecraft.client.renderer.LightmapRenderStateExtractor;
import net.minecraft.client.renderer.state.LightmapRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Ensures darkness effect scale is neutralized when mod is enabled.
 *
 * This mixin injects into {@link LightmapRenderStateExtractor#extract} at the
 * TAIL to forcibly set the extracted {@link LightmapRenderState#darknessEffectScale}
 * to zero, so the final lightmap state carries no darkness effect.
 */
@Mixin(LightmapRenderStateExtractor.class)
public class DarknessExtractMixin {

    /**
     * Runs at TAIL, so it overwrites whatever extract computed for darknessEffectScale. When the
     * mod is off, the extracted value is kept.
     */
    @Inject(method = "extract", at = @At("TAIL"))
    private void neutralizeDarknessInRenderState(LightmapRenderState renderState, float deltaTicks, CallbackInfo ci) {
        if (WardenNotificationState.isModEnabled()) {
            renderState.darknessEffectScale = 0.0f;
        }
    }
}
