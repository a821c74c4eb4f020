// Stand-in for NeoForge's net.neoforged.neoforge.network.PacketDistributor: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor {
    // host: delivers payloads to the other side; null drops them
    public static Sender sender;

    public static void sendToServer(CustomPacketPayload payload) { if (sender != null) sender.toServer(payload); }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { if (sender != null) sender.toPlayer(player, payload); }

    public static void sendToAllPlayers(CustomPacketPayload payload) { if (sender != null) sender.toAllPlayers(payload); }

    public interface Sender {
        void toServer(CustomPacketPayload payload);

        void toPlayer(ServerPlayer player, CustomPacketPayload payload);

        void toAllPlayers(CustomPacketPayload payload);
    }
}
