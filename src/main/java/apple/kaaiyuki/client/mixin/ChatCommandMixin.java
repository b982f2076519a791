/*
 * Handles the client-side /rdn chat command before the chat screen processes it. It toggles the
 * shared WardenNotificationState flags and echoes the result into local chat. The handler runs at
 * the head of ChatScreen's input handling, normalises the text and picks one branch by exact
 * match. It then closes the screen and cancels the original method, and every reply goes through
 * showInChat, which adds the RdnTextUtil prefix.
 */
package apple.kaaiyuki.client.mixin;

import apple.kaaiyuki.client.state.WardenNotificationState;
import apple.kaaiyuki.client.util.RdnTextUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChatScreen.class)
public class ChatCommandMixin {

    @Inject(method = "handleChatInput", at = @At("HEAD"), cancellable = true)
    private void interceptRdnCommand(String message, boolean addToHistory, CallbackInfo ci) {
        if (message == null) return;
        String trimmed = message.trim();
        // Any input starting with /rdn is consumed here, including unknown forms such as /rdnx,
        // which reach the status branch below.
        if (!trimmed.toLowerCase().startsWith("/rdn")) return;

        // Example: " /RDN Msg Off " trims to "/RDN Msg Off", loses the slash and becomes "rdn msg
        // off", which is the message-off branch; a doubled space between words matches nothing and
        // falls to the status branch.
        String cmdStr = trimmed.substring(1).trim().toLowerCase();

        if (cmdStr.equalsIgnoreCase("rdn ver") || cmdStr.equalsIgnoreCase("rdn version")) {
            showInChat("RemoveDeepDark v1.2 (MC 26.2+ - Fabric Client)");
        } else if (cmdStr.equalsIgnoreCase("rdn main off")) {
            WardenNotificationState.setModEnabled(false);
            showInChat("RemoveDeepDark feature turned OFF.");
        } else if (cmdStr.equalsIgnoreCase("rdn main on")) {
            WardenNotificationState.setModEnabled(true);
            showInChat("RemoveDeepDark feature turned ON.");
        } else if (cmdStr.equalsIgnoreCase("rdn mess off") || cmdStr.equalsIgnoreCase("rdn msg off")) {
            WardenNotificationState.setMessageEnabled(false);
            showInChat("Warden chat notifications turned OFF.");
        } else if (cmdStr.equalsIgnoreCase("rdn mess on") || cmdStr.equalsIgnoreCase("rdn msg on")) {
            WardenNotificationState.setMessageEnabled(true);
            showInChat("Warden chat notifications turned ON.");
        } else {
            boolean currentModState = WardenNotificationState.isModEnabled();
            boolean currentChatState = WardenNotificationState.isMessageEnabled();
            showInChat("RemoveDeepDark v1.2 | Notifications: " + (currentModState ? "ON" : "OFF") + " | Messages: " + (currentChatState ? "ON" : "OFF") + " | Commands:");
            showInChat("  /rdn mess <on|off>, /rdn ver");
        }

        // Closing the screen and cancelling skips the rest of handleChatInput, so the original
        // method never handles this text.
        Minecraft client = Minecraft.getInstance();
        client.setScreenAndShow(null);
        ci.cancel();
    }

    @Unique
    private static void showInChat(String text) {
        // Replies are dropped silently when there is no local player.
        Minecraft client = Minecraft.getInstance();
        if (client.player != null) {
            client.player.sendSystemMessage(RdnTextUtil.createMessage(text));
        }
    }
}
