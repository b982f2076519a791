// Stand-in for the game's type of this name (see README).
package net.minecraft.network.chat;

public final class TextColor {
    private final int value;

    private TextColor(int value) {
        this.value = value;
    }

    public static TextColor fromRgb(int value) {
        return new TextColor(value);
    }
}
