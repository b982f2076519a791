/*
 * Adds an /rdn literal tree to the client command dispatcher each time the server's command packet
 * has been handled, so chat suggestions offer its subcommands. The nodes carry only a no-op
 * command, and the real effect comes from ChatCommandMixin, which intercepts the typed text.
 * Injecting at RETURN puts the node into whatever dispatcher the shadowed commands field holds
 * once the original handler has finished.
 */
package apple.kaaiyuki.client.mixin;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.ClientSuggestionProvider;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class RdnCommandRegistrationMixin {

    @Shadow
    private CommandDispatcher<ClientSuggestionProvider> commands;

    /**
     * Adds the /rdn command tree to the client dispatcher for suggestions only;
     * the actual handling happens when the chat input is intercepted.
     */
    @Inject(method = "handleCommands", at = @At("RETURN"))
    private void registerRdnCommand(ClientboundCommandsPacket packet, CallbackInfo ci) {
        // Returning 0 does nothing; executes() is attached only so that Brigadier treats bare rdn
        // and each leaf as a complete command.
        Command<ClientSuggestionProvider> dummyCmd = context -> 0;

        LiteralArgumentBuilder<ClientSuggestionProvider> rdnNode = LiteralArgumentBuilder.<ClientSuggestionProvider>literal("rdn")
                .executes(dummyCmd)
                .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("main")
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("on").executes(dummyCmd))
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("off").executes(dummyCmd))
                )
                .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("mess")
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("on").executes(dummyCmd))
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("off").executes(dummyCmd))
                )
                .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("msg")
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("on").executes(dummyCmd))
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("off").executes(dummyCmd))
                )
                .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("ver").executes(dummyCmd))
                .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("version").executes(dummyCmd));

        // Brigadier's addChild merges into an existing child of the same name, so adding rdn again
        // does not create a duplicate node.
        commands.getRoot().addChild(rdnNode.build());
    }
}
