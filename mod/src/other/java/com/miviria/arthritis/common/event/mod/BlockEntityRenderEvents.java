/*
 * Binds the drying net and chopping log block entity types to their renderers on the client, when
 * the game fires its renderer registration event on the mod bus.
 */
package com.miviria.arthritis.common.event.mod;

import com.miviria.arthritis.common.block.entity.renderer.ChoppingBlockEntityRenderer;
import com.miviria.arthritis.common.block.entity.renderer.DryingNetBlockEntityRenderer;
import com.miviria.arthritis.common.registry.block.ModBlockEntityTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the client-side renderer
 * classes do not exist.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, modid = "arthritis", value = Dist.CLIENT)
public class BlockEntityRenderEvents
{
    @SubscribeEvent
    public static void registerEntityRenderers(final EntityRenderersEvent.RegisterRenderers event)
    {
        // Each constructor reference is the factory the game calls to build a renderer instance
        // for that block entity type.
        event.registerBlockEntityRenderer(
                ModBlockEntityTypes.DRYING_NET.get(),
                DryingNetBlockEntityRenderer::new
        );
        event.registerBlockEntityRenderer(
                ModBlockEntityTypes.CHOPPING_LOG.get(),
                ChoppingBlockEntityRenderer::new
        );
    }
}
