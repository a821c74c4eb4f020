// Stand-in for Minecraft's net.minecraft.client.gui.Gui: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.gui;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class Gui {
    private final Minecraft minecraft;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    @Nullable
    protected Player getCameraPlayer() {
        return minecraft.player;
    }

    // host: draws a player's health row like the HUD: per heart a container, then a full or half heart.
    public void renderHearts(GuiGraphics guiGraphics, Player player, int x, int y, boolean hardcore, boolean blinking) {
        HeartType type = HeartType.forPlayer(player);
        int health = (int) Math.ceil(player.getHealth());
        int hearts = (int) Math.ceil(player.getMaxHealth() / 2.0F);
        for (int i = hearts - 1; i >= 0; i--) {
            int hx = x + i * 8;
            renderHeart(guiGraphics, HeartType.CONTAINER, hx, y, hardcore, blinking, false);
            int j = i * 2;
            if (j < health) {
                renderHeart(guiGraphics, type, hx, y, hardcore, false, j + 1 == health);
            }
        }
    }

    private void renderHeart(GuiGraphics guiGraphics, HeartType type, int x, int y, boolean hardcore, boolean blinking, boolean half) {
        guiGraphics.blitSprite(type.getSprite(hardcore, half, blinking), x, y, 9, 9);
    }

    public enum HeartType {
        CONTAINER("container"),
        NORMAL(""),
        POISONED("poisoned_"),
        WITHERED("withered_"),
        ABSORBING("absorbing_"),
        FROZEN("frozen_");

        private final String prefix;

        HeartType(String prefix) {
            this.prefix = prefix;
        }

        public ResourceLocation getSprite(boolean hardcore, boolean half, boolean blinking) {
            String path = this == CONTAINER
                    ? "container" + (hardcore ? "_hardcore" : "") + (blinking ? "_blinking" : "")
                    : prefix + (hardcore ? "hardcore_" : "") + (half ? "half" : "full") + (blinking ? "_blinking" : "");
            return ResourceLocation.withDefaultNamespace("hud/heart/" + path);
        }

        static HeartType forPlayer(Player player) {
            return player.hasEffect(MobEffects.POISON) ? POISONED : NORMAL;
        }
    }
}
