/*
 * Registers the mod's network payloads under protocol version "1". Right now this is only
 * `BreakingData`, which travels from client to server.
 */
package com.miviria.arthritis.common.event.mod;

import com.miviria.arthritis.common.network.data.BreakingData;
import com.miviria.arthritis.common.network.payloads.BreakingPayloads;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.MainThreadPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "arthritis", bus = EventBusSubscriber.Bus.MOD)
public class NetworkRegisterEvents {
    @SubscribeEvent
    public static void register(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar("1");
        // `playToServer` accepts this payload only when a client sends it to the server.
        // `MainThreadPayloadHandler` runs `BreakingPayloads.handle` on the main thread and not on
        // the network thread.
        registrar.playToServer(BreakingData.TYPE, BreakingData.STREAM_CODEC, new MainThreadPayloadHandler<>((payload, context) -> {
            BreakingPayloads.handle(payload, context);
        }));
    }
}
