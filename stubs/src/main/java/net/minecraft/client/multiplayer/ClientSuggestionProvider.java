// Stand-in for the game's type of this name (see README).
package net.minecraft.client.multiplayer;

import net.minecraft.commands.SharedSuggestionProvider;

public class ClientSuggestionProvider implements SharedSuggestionProvider {
}
