// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf: only what the Arthritis mod uses, written from its calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;

// A duplicate has its own reader/writer indices: encode and decode through the same instance.
@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    /**
     * Minecraft's version delegates to source and shares its indices.
     */
    public FriendlyByteBuf(ByteBuf source) { super(source); }

    public FriendlyByteBuf writeVarInt(int value) { ByteBufCodecs.VAR_INT.encode(this, value); return this; }

    public int readVarInt() { return ByteBufCodecs.VAR_INT.decode(this); }

    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { ResourceLocation.STREAM_CODEC.encode(this, id); return this; }

    public ResourceLocation readResourceLocation() { return ResourceLocation.STREAM_CODEC.decode(this); }
}
