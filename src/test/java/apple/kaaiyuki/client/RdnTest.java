package apple.kaaiyuki.client;

import org.junit.jupiter.api.Test;
import standin.Launch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Runs the stand-in game with the mod's mixins applied, as the loader does, and reads what it prints.
 */
class RdnTest {
    private static final String PREFIX = "[chat] [rdn] ";
    private static final String NOTICE = PREFIX + "Something emerges from the Deep Dark...";

    /**
     * Launches the game afresh, feeds it the lines and returns what it printed.
     */
    private static List<String> run(String... lines) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Launch.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    void rdnTypedInChatIsAnsweredLocally() throws Exception {
        assertEquals(List.of(
                PREFIX + "RemoveDeepDark feature turned OFF.",
                PREFIX + "RemoveDeepDark v1.2 (MC 26.2+ - Fabric Client)",
                "[server] hello"), run("say /rdn main off", "say /rdn ver", "say hello"));
    }

    @Test
    void rdnRunAsCommandIsAnsweredLocally() throws Exception {
        assertEquals(List.of(
                PREFIX + "Warden chat notifications turned OFF.",
                "[server] /help"), run("click rdn msg off", "click help"));
    }

    @Test
    void usageCaseAndState() throws Exception {
        String chatUsage = "  /rdn mess <on|off>, /rdn ver";
        assertEquals(List.of(
                PREFIX + "RemoveDeepDark v1.2 | Notifications: ON | Messages: ON | Commands:", PREFIX + chatUsage,
                PREFIX + "RemoveDeepDark v1.2 (MC 26.2+ - Fabric Client)",
                PREFIX + "RemoveDeepDark feature turned OFF.",
                PREFIX + "RemoveDeepDark v1.2 | Notifications: OFF | Messages: ON | Commands:", PREFIX + chatUsage,
                PREFIX + "RemoveDeepDark v1.2 | Notifications: OFF | Messages: ON | Commands:", PREFIX + chatUsage,
                PREFIX + "Warden chat notifications turned OFF.",
                PREFIX + "RemoveDeepDark v1.2 | Main: OFF | Messages: OFF | Commands: /rdn main <on|off>, /rdn mess <on|off>, /rdn ver",
                PREFIX + "RemoveDeepDark v1.2 | Main: OFF | Messages: OFF | Commands: /rdn main <on|off>, /rdn mess <on|off>, /rdn ver"),
                run("say /rdn", "say  /RDN Ver ", "click RDN Main OFF", "say /rdn foo", "say /rdn  ver",
                        "say /RDN MSG OFF", "click rdn", "click rdn  main on"));
    }

    @Test
    void suggestionsHoldTheRdnTreeOnceAfterEachPacket() throws Exception {
        List<String> paths = new ArrayList<>(List.of("help", "rdn", "rdn main", "rdn main on", "rdn main off",
                "rdn mess", "rdn mess on", "rdn mess off", "rdn msg", "rdn msg on", "rdn msg off", "rdn ver", "rdn version"));
        paths.addAll(paths);
        paths.replaceAll(path -> "[commands] " + path);
        assertEquals(paths, run("commands help", "commands help"));
    }

    @Test
    void wardenSoundsNotifyOncePerCooldownWhileMessagesAreOn() throws Exception {
        assertEquals(1, Collections.frequency(run("sound minecraft:entity.warden.emerge",
                "sound minecraft:block.sculk_shrieker.shriek", "sound minecraft:block.stone.break"), NOTICE));
        assertEquals(List.of("[sound] minecraft:block.stone.break"), run("sound minecraft:block.stone.break"));
        assertEquals(0, Collections.frequency(run("say /rdn mess off", "sound minecraft:entity.warden.dig"), NOTICE));
    }

    @Test
    void darknessIsRemovedWhileTheMainSwitchIsOn() throws Exception {
        String none = "[frame] fog end 192.0, darkness 0.0, lightmap darkness 0.0";
        assertEquals(List.of(none, "[frame] fog end 15.0, darkness 1.0, lightmap darkness 1.0", none),
                run("darkness 1", "say /rdn main off", "darkness 1", "say /rdn main on", "darkness 1").stream()
                        .filter(line -> line.startsWith("[frame]")).toList());
    }
}
