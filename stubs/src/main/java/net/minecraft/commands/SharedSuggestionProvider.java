// Stand-in for the game's type of this name (see README).
package net.minecraft.commands;

public interface SharedSuggestionProvider {
}
