// Stand-in for Minecraft's net.minecraft.client.Minecraft: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player; // host
    public ClientLevel level; // host
    public Screen screen;
    public final GameRenderer gameRenderer = new GameRenderer();
    public final Font font = new Font();
    public final Gui gui = new Gui(this);
    private final Window window = new Window();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    // a pausing screen stops the integrated server and the level, as in singleplayer
    public boolean isPaused() { return screen != null && screen.isPauseScreen(); }

    public Window getWindow() { return window; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
}
