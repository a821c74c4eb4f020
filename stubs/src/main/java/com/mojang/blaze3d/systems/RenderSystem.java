// Stand-in for Blaze3D's com.mojang.blaze3d.systems.RenderSystem: only what the Arthritis mod uses, written from its calls.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void enableBlend() {}
    public static void disableBlend() {}
}
