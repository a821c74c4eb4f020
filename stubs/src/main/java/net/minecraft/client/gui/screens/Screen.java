// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * The title is dropped, and render and renderBlurredBackground draw nothing, unlike Minecraft's
 * Screen.
 */
public abstract class Screen {
    public int width, height;

    protected Screen(Component title) {}

    public final void init(Minecraft minecraft, int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {}
    public boolean isPauseScreen() { return true; }
    public boolean shouldCloseOnEsc() { return true; }
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {}
    protected void renderBlurredBackground(float partialTick) {}
}
