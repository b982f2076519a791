// Stand-in for the game's client: reads what the player and the server do from standard input (see README).
package net.minecraft.client.main;

import com.mojang.brigadier.tree.CommandNode;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LightmapRenderStateExtractor;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.DarknessFogEnvironment;
import net.minecraft.client.renderer.state.LightmapRenderState;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.FogType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class Main {
    public static void main(String[] args) throws IOException {
        Minecraft minecraft = new Minecraft();
        ClientPacketListener connection = minecraft.player.connection;
        SoundManager soundManager = new SoundManager();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "say" -> {
                    ChatScreen chat = new ChatScreen();
                    minecraft.setScreenAndShow(chat);
                    chat.handleChatInput(rest, true);
                }
                case "click" -> connection.sendCommand(rest);
                case "commands" -> {
                    connection.handleCommands(new ClientboundCommandsPacket(rest.isBlank() ? List.of() : List.of(rest.trim().split(" +"))));
                    printPaths(connection.getCommands().getRoot(), "");
                }
                case "sound" -> {
                    Identifier id = Identifier.parse(rest);
                    soundManager.play(() -> id);
                }
                case "darkness" -> renderFrame(minecraft.player, Float.parseFloat(rest));
                default -> System.out.println("lines: say TEXT, click COMMAND, commands [NAME...], sound ID, darkness S");
            }
        }
    }

    /**
     * Prints each path of the command tree below node, the list that suggestions are drawn from.
     */
    private static void printPaths(CommandNode<?> node, String prefix) {
        for (CommandNode<?> child : node.getChildren()) {
            System.out.println("[commands] " + prefix + child.getName());
            printPaths(child, prefix + child.getName() + " ");
        }
    }

    /**
     * Renders one frame's fog and lightmap with the player under Darkness at the given strength.
     */
    private static void renderFrame(LocalPlayer player, float strength) {
        player.darkness = strength;
        FogData fog = new FogData();
        fog.environmentalEnd = 192;
        DarknessFogEnvironment environment = new DarknessFogEnvironment();
        if (environment.isApplicable(FogType.ATMOSPHERIC, player)) {
            environment.setupFog(fog, null, null, 0, null);
        }
        float darkness = environment.getModifiedDarkness(player, 0, 0);
        LightmapRenderState lightmap = new LightmapRenderState();
        new LightmapRenderStateExtractor().extract(lightmap, 0);
        System.out.println("[frame] fog end " + fog.environmentalEnd + ", darkness " + darkness
                + ", lightmap darkness " + lightmap.darknessEffectScale);
    }
}
