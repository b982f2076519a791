// Stand-in for the game's type of this name (see README).
package net.minecraft.client.renderer.fog;

public class FogData {
    public float environmentalEnd;
}
