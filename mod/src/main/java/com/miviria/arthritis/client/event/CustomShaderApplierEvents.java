/*
 * Each client player tick, keeps the game renderer's post effect in line with
 * ArthritisClient.SHADER. currentShader records which effect was last loaded, so loadEffect runs
 * only when the requested shader changes. When the request returns to the "empty" id, the active
 * effect is shut down once.
 */
package com.miviria.arthritis.client.event;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.client.ArthritisClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "arthritis", value = Dist.CLIENT)
public class CustomShaderApplierEvents
{
    private static final Minecraft minecraft = Minecraft.getInstance();
    private static final ResourceLocation emptyShader = Arthritis.id("empty");
    private static String currentShader = emptyShader.toString();

    @SubscribeEvent
    private static void tick(PlayerTickEvent.Post event)
    {
        GameRenderer gameRenderer = minecraft.gameRenderer;
        Player entity = event.getEntity();
        Level level = entity.level();

        if (!level.isClientSide()) return;

        // If something else removed the effect, the record is reset. A non-empty SHADER is then
        // seen as different and reloaded on this same tick.
        if (gameRenderer.currentEffect() == null)
            currentShader = emptyShader.toString();

        // Any id other than "empty" is treated as an effect to load.
        if (!ArthritisClient.SHADER.equals(emptyShader))
        {
            if (!currentShader.equals(ArthritisClient.SHADER.toString()))
            {
                gameRenderer.shutdownEffect();
                gameRenderer.loadEffect(ArthritisClient.SHADER);
                currentShader = ArthritisClient.SHADER.toString();
            }
            return;
        }

        // This point is only reached when no shader is requested, so an effect this class still
        // has recorded is shut down.
        if (!emptyShader.toString().equals(currentShader))
        {
            gameRenderer.shutdownEffect();
            currentShader = emptyShader.toString();
        }
    }
}
