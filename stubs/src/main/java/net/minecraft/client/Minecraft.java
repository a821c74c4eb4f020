// Stand-in for Minecraft's net.minecraft.client.Minecraft: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;

// One client per JVM; the host sets player and level. No window is opened.
public class Minecraft {
    private static Minecraft instance;

    @Nullable
    public LocalPlayer player; // host: set with the client's player
    @Nullable
    public ClientLevel level; // host: set with the client level
    @Nullable
    public Screen screen;
    public final GameRenderer gameRenderer = new GameRenderer();
    public final Font font = new Font();
    public final Gui gui = new Gui(this);
    private final Window window = new Window(854, 480, 2);
    private final ItemRenderer itemRenderer = new ItemRenderer();

    private Minecraft() {
    }

    public static synchronized Minecraft getInstance() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        }
    }

    public Window getWindow() {
        return window;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }
}
