// Stand-in for NeoForge's net.neoforged.neoforge.network.handling.MainThreadPayloadHandler: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

// Hands the payload straight to the wrapped handler (the host delivers payloads on its one main thread).
public class MainThreadPayloadHandler<T extends CustomPacketPayload> implements IPayloadHandler<T> {
    private final IPayloadHandler<T> handler;

    public MainThreadPayloadHandler(IPayloadHandler<T> handler) {
        this.handler = handler;
    }

    @Override
    public void handle(T payload, IPayloadContext context) {
        handler.handle(payload, context);
    }
}
