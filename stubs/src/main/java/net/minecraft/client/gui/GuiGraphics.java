// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing: each call only appends a Drawn entry, and sprites record color zero.
 */
public class GuiGraphics {
    public final List<Drawn> drawn = new ArrayList<>(); // host: read by tests

    public record Drawn(String what, int x, int y, int width, int height, int color) {}

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        drawn.add(new Drawn(sprite.toString(), x, y, width, height, 0));
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        drawn.add(new Drawn("gradient", x1, y1, x2 - x1, y2 - y1, colorFrom));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(new Drawn(text, x, y, font.width(text), font.lineHeight, color));
        return x + font.width(text) + (dropShadow ? 1 : 0);
    }
}
