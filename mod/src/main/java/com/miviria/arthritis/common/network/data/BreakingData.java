/*
 * Network payload telling the receiver whether a player is breaking and by what damage multiplier;
 * the codec writes the boolean then the float, and decoding reads them back in that order into a
 * new record.
 */
package com.miviria.arthritis.common.network.data;

import com.miviria.arthritis.Arthritis;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import org.jetbrains.annotations.NotNull;

public record BreakingData(boolean isBreaking, float damageMultiplier) implements CustomPacketPayload {

    /**
     * Identifies this payload kind; type() returns it so every instance is matched by this one
     * key.
     */
    public static final Type<BreakingData> TYPE = new Type<>(Arthritis.id("block_breaking_data"));

    public static final StreamCodec<ByteBuf, BreakingData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, BreakingData::isBreaking,
            ByteBufCodecs.FLOAT, BreakingData::damageMultiplier,
            BreakingData::new);

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
