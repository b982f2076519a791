// Stand-in for the game's type of this name (see README).
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    /**
     * Plays the sound: here, prints its identifier. Returns whether it played.
     */
    public boolean play(SoundInstance sound) {
        System.out.println("[sound] " + sound.getIdentifier());
        return true;
    }
}
