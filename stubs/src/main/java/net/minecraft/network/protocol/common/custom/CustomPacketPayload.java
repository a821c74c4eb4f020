// Stand-in for Minecraft's net.minecraft.network.protocol.common.custom.CustomPacketPayload: only what the Arthritis mod uses, written from its calls.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {
    }
}
