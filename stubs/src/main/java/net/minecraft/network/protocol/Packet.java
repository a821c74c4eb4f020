// Stand-in for Minecraft's net.minecraft.network.protocol.Packet: only what the Arthritis mod uses, written from its calls.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void handle(T handler);
}
