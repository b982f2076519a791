// Stand-in for the game's type of this name (see README).
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class ChatScreen extends Screen {
    /**
     * Sends what the player typed: a line starting with "/" as a command, any other as chat.
     */
    public void handleChatInput(String message, boolean addToHistory) {
        ClientPacketListener connection = Minecraft.getInstance().player.connection;
        if (message.startsWith("/")) {
            connection.sendCommand(message.substring(1));
        } else {
            connection.sendChat(message);
        }
    }
}
