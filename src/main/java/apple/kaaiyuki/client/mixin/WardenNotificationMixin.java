/*
 * Observes every sound passed to SoundManager.play and never cancels it. When chat notifications
 * are on and the sound path names a shrieker shriek or a warden emerge or dig sound, it posts one
 * prefixed chat line. A shared cooldown allows at most one such line per period.
 */
package apple.kaaiyuki.client.mixin;

import apple.kaaiyuki.client.state.WardenNotificationState;
import apple.kaaiyuki.client.util.RdnTextUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SoundManager.class)
public class WardenNotificationMixin {

    /**
     * Shared across all calls, and starting at 0 lets the first match pass the cooldown.
     */
    @Unique
    private static long lastNotificationTime = 0;
    @Unique
    private static final long COOLDOWN_MS = 15000;

    @Inject(method = "play", at = @At("HEAD"))
    private void onPlaySound(SoundInstance sound, CallbackInfoReturnable<?> cir) {
        if (!WardenNotificationState.isMessageEnabled() || sound == null) return;

        Identifier id = sound.getIdentifier();
        if (id == null) return;

        String idPath = id.getPath();
        
        boolean isWarden = idPath.contains("sculk_shrieker.shriek") ||
                           idPath.contains("warden.emerge") ||
                           idPath.contains("warden.dig");

        if (isWarden) {
            long currentTime = System.currentTimeMillis();
            // Example: after a message at t, a match at t+10000 is skipped and one at t+15001 is
            // shown; the time is stored before the player check, so a match with no player still
            // starts the cooldown.
            if (currentTime - lastNotificationTime > COOLDOWN_MS) {
                lastNotificationTime = currentTime;

                Minecraft client = Minecraft.getInstance();
                if (client.player != null) {
                    client.player.sendSystemMessage(RdnTextUtil.createMessage("Something emerges from the Deep Dark..."));
                }
            }
        }
    }
}
