// Stand-in for Minecraft's net.minecraft.client.renderer.culling.Frustum: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer.culling;

import org.joml.FrustumIntersection;
import org.joml.Matrix4f;

public class Frustum {
    private final FrustumIntersection intersection;

    public Frustum(Matrix4f frustum, Matrix4f projection) {
        this.intersection = new FrustumIntersection(new Matrix4f(projection).mul(frustum));
    }

    // x, y, z relative to the camera
    public boolean isVisible(double x, double y, double z) {
        return intersection.testPoint((float) x, (float) y, (float) z);
    }
}
