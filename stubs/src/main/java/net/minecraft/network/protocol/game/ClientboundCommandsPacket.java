// Stand-in for the game's type of this name (see README).
package net.minecraft.network.protocol.game;

import java.util.List;

/**
 * The server's commands; here, only their names.
 */
public record ClientboundCommandsPacket(List<String> names) {
}
