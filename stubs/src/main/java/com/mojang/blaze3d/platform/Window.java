// Stand-in for Blaze3D's com.mojang.blaze3d.platform.Window: only what the Arthritis mod uses, written from its calls.
package com.mojang.blaze3d.platform;

// No real window: 854x480 at GUI scale 2, handle 0 (GLFW's NULL).
public final class Window {
    private final int width = 854, height = 480, guiScale = 2;

    public long getWindow() { return 0L; }
    public int getGuiScaledWidth() { return (width + guiScale - 1) / guiScale; }
    public int getGuiScaledHeight() { return (height + guiScale - 1) / guiScale; }
}
