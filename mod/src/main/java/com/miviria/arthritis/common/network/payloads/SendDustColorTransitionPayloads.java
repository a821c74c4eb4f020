/*
 * Handles a client-bound packet by spawning one dust particle that fades from one colour to
 * another, at the packet's position and with its velocity.
 */
package com.miviria.arthritis.common.network.payloads;

import com.miviria.arthritis.common.network.data.SendDustColorTransitionData;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.DustColorTransitionOptions;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.joml.Vector3f;

public class SendDustColorTransitionPayloads {

    public static void handleClient(final SendDustColorTransitionData data, final IPayloadContext context) {
        // Network handlers run off the main thread, so the particle is added from enqueued work.
        context.enqueueWork(() -> {
            var level = Minecraft.getInstance().level;
            // With no loaded level the particle is not spawned.
            if (level != null) {
                Vector3f position = data.position();
                Vector3f velocity = data.velocity();
                level.addParticle(new DustColorTransitionOptions(data.fromColor(), data.toColor(), data.scale()),
                        position.x(), position.y(), position.z(), velocity.x(), velocity.y(), velocity.z());
            }
        }).exceptionally(e -> {
            // If the work throws, the client disconnects with a translated message that includes
            // the exception's text.
            context.disconnect(Component.translatable("arthritis.networking.send_dust_color_transition.failed", e.getMessage()));
            return null;
        });
    }

}
