/*
 * Binds renderers on the client only, through the mod event bus. Two block entity types get their
 * renderers and one entity type gets RideableEntityRenderer. Each is given as a constructor
 * reference, so the game builds the renderer instances itself.
 */
package com.miviria.arthritis.common.event.mod;

import com.miviria.arthritis.client.renderer.block.ChoppingBlockEntityRenderer;
import com.miviria.arthritis.client.renderer.block.DryingNetBlockEntityRenderer;
import com.miviria.arthritis.client.renderer.entity.RideableEntityRenderer;
import com.miviria.arthritis.common.registry.ModEntityTypes;
import com.miviria.arthritis.common.registry.block.ModBlockEntityTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "arthritis", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RegisterRendererEvents {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The .get() calls resolve registered holders, so these types must already be registered
        // when this event fires.
        event.registerBlockEntityRenderer(ModBlockEntityTypes.DRYING_NET.get(), DryingNetBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntityTypes.CHOPPING_LOG.get(), ChoppingBlockEntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.RIDEABLE.get(), RideableEntityRenderer::new);
    }
}
