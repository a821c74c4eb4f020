// Stand-in for Minecraft's net.minecraft.client.gui.Gui: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class Gui {
    private final Minecraft minecraft;

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }
    protected Player getCameraPlayer() { return minecraft.player; }

    // host: draws a health row like the HUD: per heart a container, then a full or half heart.
    public void renderHearts(GuiGraphics g, Player player, int x, int y, boolean hardcore, boolean blinking) {
        HeartType type = player.hasEffect(MobEffects.POISON) ? HeartType.POISONED : HeartType.NORMAL;
        int health = (int) Math.ceil(player.getHealth());
        // Unlike vanilla, this stub draws one row only, with no wrapping after ten hearts and no
        // absorption, wither or frozen hearts. For example, max 20 and health 7 give ten
        // containers, full hearts at i 0 to 2 and a half heart at 3.
        for (int i = (int) Math.ceil(player.getMaxHealth() / 2.0F) - 1; i >= 0; i--) {
            renderHeart(g, HeartType.CONTAINER, x + i * 8, y, hardcore, blinking, false);
            if (i * 2 < health) renderHeart(g, type, x + i * 8, y, hardcore, false, i * 2 + 1 == health);
        }
    }

    private void renderHeart(GuiGraphics g, HeartType type, int x, int y, boolean hardcore, boolean blinking, boolean half) {
        g.blitSprite(type.getSprite(hardcore, half, blinking), x, y, 9, 9);
    }

    public enum HeartType {
        CONTAINER, NORMAL, POISONED;

        public ResourceLocation getSprite(boolean hardcore, boolean half, boolean blinking) {
            String path = this == CONTAINER ? "container" + (hardcore ? "_hardcore" : "")
                    : (this == POISONED ? "poisoned_" : "") + (hardcore ? "hardcore_" : "") + (half ? "half" : "full");
            return ResourceLocation.withDefaultNamespace("hud/heart/" + path + (blinking ? "_blinking" : ""));
        }
    }
}
