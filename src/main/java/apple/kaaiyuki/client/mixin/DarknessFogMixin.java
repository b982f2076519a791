package apple.kaaiyuki.client.mixin;

import apple.kaaiyuki.client.state.WardenNotificationState;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.DarknessFogEnvironment;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Disables the Darkness fog effect environment when mod is enabled.
 *
 * This cancels {@link DarknessFogEnvironment}'s setupFog. Additionally,
 * it forces {@code getModifiedDarkness} to return the darkness value it
 * was given, so no fog scaling occurs.
 */
@Mixin(DarknessFogEnvironment.class)
public class DarknessFogMixin {

    /**
     * Cancelling at HEAD skips this environment's whole fog setup, leaving fogData untouched by it
     * while the mod is enabled.
     */
    @Inject(method = "setupFog", at = @At("HEAD"), cancellable = true)
    private void cancelDarknessFogSetup(FogData fogData, Camera camera, ClientLevel level,
                                        float partialTick, DeltaTracker deltaTracker, CallbackInfo ci) {
        if (WardenNotificationState.isModEnabled()) {
            ci.cancel();
        }
    }

    /**
     * Returning the input unchanged makes this a pass-through, e.g. 0.4 in gives 0.4 out, instead
     * of the value being scaled for the entity.
     */
    @Inject(method = "getModifiedDarkness", at = @At("HEAD"), cancellable = true)
    private void preventDarknessModification(LivingEntity entity, float lightmapDarkness,
                                             float partialTick, CallbackInfoReturnable<Float> cir) {
        if (WardenNotificationState.isModEnabled()) {
            cir.setReturnValue(lightmapDarkness);
        }
    }
}
