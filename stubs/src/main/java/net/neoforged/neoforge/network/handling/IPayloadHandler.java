// Stand-in for NeoForge's net.neoforged.neoforge.network.handling.IPayloadHandler: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface IPayloadHandler<T extends CustomPacketPayload> {
    void handle(T payload, IPayloadContext context);
}
