// Stand-in for the game's type of this name (see README).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class ChatComponent {
    /**
     * Shows the line in the player's own chat: here, printed as its plain text.
     */
    public void addClientSystemMessage(Component message) {
        System.out.println("[chat] " + message.getString());
    }
}
