// Stand-in for NeoForge's net.neoforged.neoforge.network.handling.MainThreadPayloadHandler: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record MainThreadPayloadHandler<T extends CustomPacketPayload>(IPayloadHandler<T> handler) implements IPayloadHandler<T> {
    @Override
    public void handle(T payload, IPayloadContext context) { handler.handle(payload, context); }
}
