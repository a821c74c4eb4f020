// Stand-in for NeoForge's net.neoforged.neoforge.network.PacketDistributor: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor {
    // host: set this to deliver payloads (encode with the registered StreamCodec, decode, call the other side's handler).
    // While it is null, payloads are dropped.
    public static Sender sender;

    private PacketDistributor() {
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        if (sender == null) return;
        sender.toServer(payload);
        for (CustomPacketPayload p : payloads) sender.toServer(p);
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        if (sender == null) return;
        sender.toPlayer(player, payload);
        for (CustomPacketPayload p : payloads) sender.toPlayer(player, p);
    }

    public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        if (sender == null) return;
        sender.toAllPlayers(payload);
        for (CustomPacketPayload p : payloads) sender.toAllPlayers(p);
    }

    public interface Sender {
        void toServer(CustomPacketPayload payload);

        void toPlayer(ServerPlayer player, CustomPacketPayload payload);

        void toAllPlayers(CustomPacketPayload payload);
    }
}
