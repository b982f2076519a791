package apple.kaaiyuki.client.mixin;

import apple.kaaiyuki.client.state.WardenNotificationState;

import net.minecraft.client.renderer.fog.environment.DarknessFogEnvironment;
import net.minecraft.client.renderer.fog.environment.MobEffectFogEnvironment;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Prevents the DarknessFogEnvironment from appearing applicable when mod is enabled.
 *
 * By overriding {@code isApplicable} to return false for the darkness fog subclass,
 * we ensure that this environment is never selected during fog rendering.
 * Other fog environments remain unaffected.
 */
@Mixin(MobEffectFogEnvironment.class)
public class MobEffectFogMixin {

    /**
     * isApplicable is injected into the shared base class, so every subclass reaches this hook.
     * The instanceof check limits the override to DarknessFogEnvironment. The Object cast is
     * needed because the mixin class is unrelated to it at compile time.
     */
    @Inject(method = "isApplicable", at = @At("HEAD"), cancellable = true)
    private void disableDarknessFogApplicable(FogType fogType, Entity entity, CallbackInfoReturnable<Boolean> cir) {
        if (WardenNotificationState.isModEnabled() && (Object) this instanceof DarknessFogEnvironment) {
            cir.setReturnValue(false);
        }
    }
}
