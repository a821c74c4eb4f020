// Stand-in for Minecraft's net.minecraft.network.protocol.game.ClientGamePacketListener: only what the Arthritis mod uses, written from its calls.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
    void handleBlockEntityData(ClientboundBlockEntityDataPacket packet);
}
