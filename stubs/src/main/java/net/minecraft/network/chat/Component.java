// Stand-in for the game's type of this name (see README).
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    /**
     * The plain text of this component and its siblings.
     */
    String getString();
}
