/*
 * Client handler that copies the shader location sent in the payload into the shared
 * ArthritisClient.SHADER field, and uses the mod's "empty" id when the payload carries none.
 */
package com.miviria.arthritis.common.network.payloads;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.client.ArthritisClient;
import com.miviria.arthritis.common.network.data.CustomShaderData;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class CustomShaderPayloads {

    public static void handleClient(final CustomShaderData data, final IPayloadContext context) {
        var minecraft = Minecraft.getInstance();
        var player = minecraft.player;
        // The field is only updated when the payload's player is the local player, and nothing
        // happens before a local player exists.
        if (player != null && player.equals(context.player())) {
            if (data.shaderLoc() == null) {
                ArthritisClient.SHADER = Arthritis.id("empty");
            } else {
                ArthritisClient.SHADER = data.shaderLoc();
            }
        }
    }

}
