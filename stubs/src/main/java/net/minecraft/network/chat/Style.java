// Stand-in for the game's type of this name (see README).
package net.minecraft.network.chat;

public final class Style {
    public static final Style EMPTY = new Style(null);
    private final TextColor color;

    private Style(TextColor color) {
        this.color = color;
    }

    public Style withColor(TextColor color) {
        return new Style(color);
    }
}
