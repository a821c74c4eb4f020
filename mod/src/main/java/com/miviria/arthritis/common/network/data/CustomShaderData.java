/*
 * Defines a network payload record that holds one shader resource location. It is encoded with
 * ResourceLocation's stream codec through StreamCodec.composite and identified by the
 * custom_shader_data id.
 */
package com.miviria.arthritis.common.network.data;

import com.miviria.arthritis.Arthritis;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public record CustomShaderData(@Nullable ResourceLocation shaderLoc) implements CustomPacketPayload {

    /**
     * This id is the key that NetworkRegisterEvents uses to pair this payload with its client
     * handler.
     */
    public static final Type<CustomShaderData> TYPE = new Type<>(Arthritis.id("custom_shader_data"));

    public static final StreamCodec<ByteBuf, CustomShaderData> STREAM_CODEC = StreamCodec.composite(
            ResourceLocation.STREAM_CODEC,
            CustomShaderData::shaderLoc,
            CustomShaderData::new
    );

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    @Override
    public @Nullable ResourceLocation shaderLoc() {
        return shaderLoc;
    }
}
