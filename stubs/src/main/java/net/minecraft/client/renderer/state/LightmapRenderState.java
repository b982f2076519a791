// Stand-in for the game's type of this name (see README).
package net.minecraft.client.renderer.state;

public class LightmapRenderState {
    public float darknessEffectScale;
}
