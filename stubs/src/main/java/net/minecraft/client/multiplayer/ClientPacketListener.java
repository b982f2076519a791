// Stand-in for the game's type of this name (see README).
package net.minecraft.client.multiplayer;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;

public class ClientPacketListener {
    private CommandDispatcher<ClientSuggestionProvider> commands = new CommandDispatcher<>();

    /**
     * Replaces the command dispatcher with a new one holding the server's commands.
     */
    public void handleCommands(ClientboundCommandsPacket packet) {
        commands = new CommandDispatcher<>();
        for (String name : packet.names()) {
            commands.register(LiteralArgumentBuilder.literal(name));
        }
    }

    public CommandDispatcher<ClientSuggestionProvider> getCommands() {
        return commands;
    }

    public void sendChat(String message) {
        System.out.println("[server] " + message);
    }

    public void sendCommand(String command) {
        System.out.println("[server] /" + command);
    }
}
