// Stand-in for Minecraft's net.minecraft.core.particles.DustColorTransitionOptions: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustColorTransitionOptions implements ParticleOptions {
    private final Vector3f fromColor;
    private final Vector3f toColor;
    private final float scale;

    public DustColorTransitionOptions(Vector3f fromColor, Vector3f toColor, float scale) {
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.scale = scale;
    }

    public Vector3f getFromColor() { return fromColor; }
    public Vector3f getToColor() { return toColor; }
    public float getScale() { return scale; }
}
