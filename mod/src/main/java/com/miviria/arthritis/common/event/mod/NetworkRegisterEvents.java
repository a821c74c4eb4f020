/*
 * Registers three custom payloads with NeoForge networking. One payload goes from client to server
 * and two go from server to client. Each registration pairs the record's TYPE and STREAM_CODEC
 * with a MainThreadPayloadHandler, so the handler code runs on the main game thread.
 */
package com.miviria.arthritis.common.event.mod;

import com.miviria.arthritis.common.network.data.BreakingData;
import com.miviria.arthritis.common.network.data.CustomShaderData;
import com.miviria.arthritis.common.network.data.SendDustColorTransitionData;
import com.miviria.arthritis.common.network.payloads.BreakingPayloads;
import com.miviria.arthritis.common.network.payloads.CustomShaderPayloads;
import com.miviria.arthritis.common.network.payloads.SendDustColorTransitionPayloads;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.MainThreadPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "arthritis", bus = EventBusSubscriber.Bus.MOD)
public class NetworkRegisterEvents {
    @SubscribeEvent
    public static void register(final RegisterPayloadHandlersEvent event) {
        // All three payloads are registered under the version string "1" through this one
        // registrar.
        final PayloadRegistrar registrar = event.registrar("1");

        // BreakingData is registered only in the client-to-server direction, so the server handles
        // it.
        registrar.playToServer(BreakingData.TYPE, BreakingData.STREAM_CODEC, new MainThreadPayloadHandler<>(
                (payload, context) -> BreakingPayloads.handle(payload, context)));
        // The two client-bound payloads go to handleClient methods, which are registered only for
        // the server-to-client direction.
        registrar.playToClient(CustomShaderData.TYPE, CustomShaderData.STREAM_CODEC, new MainThreadPayloadHandler<>(
                (payload, context) -> CustomShaderPayloads.handleClient(payload, context)));
        registrar.playToClient(SendDustColorTransitionData.TYPE, SendDustColorTransitionData.STREAM_CODEC, new MainThreadPayloadHandler<>(
                (payload, context) -> SendDustColorTransitionPayloads.handleClient(payload, context)));
    }
}
