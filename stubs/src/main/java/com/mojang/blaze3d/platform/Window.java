// Stand-in for Blaze3D's com.mojang.blaze3d.platform.Window: only what the Arthritis mod uses, written from its calls.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

// A real GLFW window (the real LWJGL) on GLFW's null platform, so no display is needed: hidden, no client API,
// 854x480 at GUI scale 2.
public final class Window {
    private final int width = 854, height = 480, guiScale = 2;
    private final long window;

    public Window() {
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        window = GLFW.glfwCreateWindow(width, height, "Minecraft", 0L, 0L);
    }

    public long getWindow() { return window; }
    public int getGuiScaledWidth() { return (width + guiScale - 1) / guiScale; }
    public int getGuiScaledHeight() { return (height + guiScale - 1) / guiScale; }
}
