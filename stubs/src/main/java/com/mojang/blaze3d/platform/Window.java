// Stand-in for Blaze3D's com.mojang.blaze3d.platform.Window: only what the Arthritis mod uses, written from its calls.
package com.mojang.blaze3d.platform;

// No real window is opened: the handle is 0 (GLFW's NULL).
public final class Window {
    private final int width;
    private final int height;
    private final int guiScale;

    public Window(int width, int height, int guiScale) {
        this.width = width;
        this.height = height;
        this.guiScale = guiScale;
    }

    public long getWindow() {
        return 0L;
    }

    public int getGuiScaledWidth() {
        return (width + guiScale - 1) / guiScale;
    }

    public int getGuiScaledHeight() {
        return (height + guiScale - 1) / guiScale;
    }
}
