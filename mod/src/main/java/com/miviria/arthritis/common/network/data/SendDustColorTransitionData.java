/*
 * Defines a payload that describes a dust colour-transition particle: a start colour, an end
 * colour, a scale, a position and a velocity. Its codec writes these five fields in that fixed
 * order, and reading gives them back in the same order.
 */
package com.miviria.arthritis.common.network.data;

import com.miviria.arthritis.Arthritis;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

public record SendDustColorTransitionData(Vector3f fromColor, Vector3f toColor, float scale, Vector3f position, Vector3f velocity) implements CustomPacketPayload {

    /**
     * The id string differs from the class name, and it is this id that links the payload to its
     * registered handler.
     */
    public static final Type<SendDustColorTransitionData> TYPE = new Type<>(Arthritis.id("send_dust_particle"));

    /**
     * Each codec and getter pair maps positionally to a parameter of the record's canonical
     * constructor. Reordering the pairs or the record components would decode values into the
     * wrong fields.
     */
    public static final StreamCodec<ByteBuf, SendDustColorTransitionData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VECTOR3F,
            SendDustColorTransitionData::fromColor,
            ByteBufCodecs.VECTOR3F,
            SendDustColorTransitionData::toColor,
            ByteBufCodecs.FLOAT,
            SendDustColorTransitionData::scale,
            ByteBufCodecs.VECTOR3F,
            SendDustColorTransitionData::position,
            ByteBufCodecs.VECTOR3F,
            SendDustColorTransitionData::velocity,
            SendDustColorTransitionData::new
    );

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
