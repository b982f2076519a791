/*
 * Builds chat components that carry a fixed "[rdn] " prefix, with each bracket and letter styled
 * by its own color constant; ChatCommandMixin and WardenNotificationMixin send their lines through
 * createMessage.
 */
package apple.kaaiyuki.client.util;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public class RdnTextUtil {
    private static final TextColor R_COLOR = TextColor.fromRgb(0xF45464);
    private static final TextColor D_COLOR = TextColor.fromRgb(0xC42AA6);
    private static final TextColor N_COLOR = TextColor.fromRgb(0x9400E8);
    private static final TextColor BRACKET_COLOR = TextColor.fromRgb(0x888888);

    /**
     * A new component is built on every call, so createMessage can append to it without changing
     * any shared instance.
     */
    public static MutableComponent getPrefix() {
        return Component.literal("[").setStyle(Style.EMPTY.withColor(BRACKET_COLOR))
                .append(Component.literal("r").setStyle(Style.EMPTY.withColor(R_COLOR)))
                .append(Component.literal("d").setStyle(Style.EMPTY.withColor(D_COLOR)))
                .append(Component.literal("n").setStyle(Style.EMPTY.withColor(N_COLOR)))
                .append(Component.literal("] ").setStyle(Style.EMPTY.withColor(BRACKET_COLOR)));
    }

    public static Component createMessage(String text) {
        // The appended text has no style of its own, so it inherits the style of the prefix's root
        // component.
        return getPrefix().append(Component.literal(text));
    }
}
