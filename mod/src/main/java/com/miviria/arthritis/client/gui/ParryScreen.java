/*
 * Shows a full-screen overlay that hides the mouse cursor through GLFW when it opens and cannot be
 * closed with Esc. Each frame it paints a translucent white fill, then a blurred background.
 */
package com.miviria.arthritis.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

public class ParryScreen extends Screen {
    public ParryScreen() {
        super(Component.empty());
    }

    @Override
    protected void init() {
        super.init();
        GLFW.glfwSetInputMode(Minecraft.getInstance().getWindow().getWindow(), GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_HIDDEN);
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Both gradient colours are the same, so the fill is flat. super.render is not called, so
        // no child widgets are drawn.
        guiGraphics.fillGradient(0, 0, width, height, 0xAAFFFFFF, 0xAAFFFFFF);
        this.renderBlurredBackground(0);
    }
}
