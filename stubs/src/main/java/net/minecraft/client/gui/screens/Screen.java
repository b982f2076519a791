// Stand-in for the game's type of this name (see README).
package net.minecraft.client.gui.screens;

public class Screen {
}
