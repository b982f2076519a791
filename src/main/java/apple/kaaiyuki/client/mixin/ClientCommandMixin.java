/*
 * Adds a local /rdn command to the client. It puts the command in the client's command tree for
 * parsing and suggestions, and it intercepts outgoing commands so that /rdn is handled locally and
 * never reaches the server. Two entry points cooperate: registerClientCommands adds the tree after
 * each command packet, and onSendCommand matches the typed text and toggles the flags in
 * WardenNotificationState. Results are echoed to chat through showInChat.
 */
package apple.kaaiyuki.client.mixin;

import apple.kaaiyuki.client.state.WardenNotificationState;
import apple.kaaiyuki.client.util.RdnTextUtil;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientCommandMixin {

    /**
     * The listener's own dispatcher, reached through the shadow field so that the rdn tree can be
     * added to it.
     */
    @Shadow
    private CommandDispatcher<SharedSuggestionProvider> commands;

    /**
     * This runs at RETURN, after each command packet has been handled, so the rdn literal is
     * registered on top of whatever tree the server sent.
     */
    @Inject(
            method = "handleCommands",
            at = @At("RETURN")
    )
    private void registerClientCommands(ClientboundCommandsPacket packet, CallbackInfo ci) {
        // No dispatcher means there is nowhere to register the command, so the method does
        // nothing.
        if (commands == null) return;

        // These executes lambdas only return 1 and have no other effect. The real behaviour lives
        // in onSendCommand, which cancels the send before the dispatcher's handlers would matter.
        commands.register(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("rdn")
                .executes(context -> 1)
                .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("main")
                        .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("on").executes(context -> 1))
                        .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("off").executes(context -> 1))
                )
                .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("mess")
                        .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("on").executes(context -> 1))
                        .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("off").executes(context -> 1))
                )
                .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("msg")
                        .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("on").executes(context -> 1))
                        .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("off").executes(context -> 1))
                )
                .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("ver")
                        .executes(context -> 1)
                )
                .then(LiteralArgumentBuilder.<SharedSuggestionProvider>literal("version")
                        .executes(context -> 1)
                )
        );
    }

    /**
     * Injecting at HEAD with cancellable set lets a recognised /rdn command be stopped before the
     * original method runs.
     */
    @Inject(
            method = "sendCommand",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onSendCommand(String command, CallbackInfo ci) {
        if (command == null) return;

        // Trimming and lowercasing let " RDN Main OFF " match "rdn main off". Spaces inside the
        // command are not collapsed, so "rdn  main off" falls through to the status branch.
        String cmd = command.trim().toLowerCase();
        if (cmd.startsWith("rdn")) {
            if (cmd.equalsIgnoreCase("rdn ver") || cmd.equalsIgnoreCase("rdn version")) {
                showInChat("RemoveDeepDark v1.2 (MC 26.1 - Fabric Client)");
                ci.cancel();
            } else if (cmd.equalsIgnoreCase("rdn main off")) {
                WardenNotificationState.setModEnabled(false);
                showInChat("RemoveDeepDark feature turned OFF.");
                ci.cancel();
            } else if (cmd.equalsIgnoreCase("rdn main on")) {
                WardenNotificationState.setModEnabled(true);
                showInChat("RemoveDeepDark feature turned ON.");
                ci.cancel();
            } else if (cmd.equalsIgnoreCase("rdn mess off") || cmd.equalsIgnoreCase("rdn msg off")) {
                WardenNotificationState.setMessageEnabled(false);
                showInChat("Warden chat notifications turned OFF.");
                ci.cancel();
            } else if (cmd.equalsIgnoreCase("rdn mess on") || cmd.equalsIgnoreCase("rdn msg on")) {
                WardenNotificationState.setMessageEnabled(true);
                showInChat("Warden chat notifications turned ON.");
                ci.cancel();
            } else if (cmd.startsWith("rdn")) {
                boolean mainState = WardenNotificationState.isModEnabled();
                boolean msgState = WardenNotificationState.isMessageEnabled();
                showInChat("RemoveDeepDark v1.2 | Main: " + (mainState ? "ON" : "OFF") + " | Messages: " + (msgState ? "ON" : "OFF") + " | Commands: /rdn main <on|off>, /rdn mess <on|off>, /rdn ver");
                ci.cancel();
            }
        }
    }

    @Unique
    private static void showInChat(String msg) {
        Minecraft client = Minecraft.getInstance();
        // The chat line is dropped silently when the GUI or its chat component is not available
        // yet.
        if (client.gui != null && client.gui.getChat() != null) {
            client.gui.getChat().addClientSystemMessage(RdnTextUtil.createMessage(msg));
        }
    }
}
