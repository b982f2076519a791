// Stand-in for the game's type of this name (see README).
package net.minecraft.client;

public interface DeltaTracker {
}
