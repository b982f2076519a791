package apple.kaaiyuki.client.state;

/**
 * The switches that the /rdn commands set and the mixins read; both are on when the game starts.
 */
public class WardenNotificationState {
    private static boolean modEnabled = true;
    private static boolean messageEnabled = true;

    /**
     * The main switch: while on, the Darkness effect's fog and dimming are removed.
     */
    public static boolean isModEnabled() {
        return modEnabled;
    }

    public static void setModEnabled(boolean enabled) {
        modEnabled = enabled;
    }

    /**
     * While on, Warden sounds post a chat notice.
     */
    public static boolean isMessageEnabled() {
        return messageEnabled;
    }

    public static void setMessageEnabled(boolean enabled) {
        messageEnabled = enabled;
    }
}
