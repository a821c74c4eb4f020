// Stand-in for Minecraft's net.minecraft.network.RegistryFriendlyByteBuf: only what the Arthritis mod uses, written from its calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    private final RegistryAccess registryAccess;

    public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess) { super(source); this.registryAccess = registryAccess; }

    public RegistryAccess registryAccess() { return registryAccess; }
}
