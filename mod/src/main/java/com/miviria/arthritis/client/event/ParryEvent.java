/*
 * Shows a freeze frame on the client, counted down by the shared ArthritisClient.FREEZE_FRAME
 * counter. While it is positive, each client tick lowers it by one and opens a new ParryScreen.
 * When it reaches zero, the screen is closed and the counter is parked at -1 so this handler stops
 * acting.
 */
package com.miviria.arthritis.client.event;

import com.miviria.arthritis.client.ArthritisClient;
import com.miviria.arthritis.client.gui.ParryScreen;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "arthritis", value = Dist.CLIENT)
public class ParryEvent {
    private static final Minecraft client = Minecraft.getInstance();

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // With FREEZE_FRAME set to 3, the screen is shown on three ticks (3→2, 2→1, 1→0) and
        // closed on the fourth.
        if (ArthritisClient.FREEZE_FRAME > 0) {
            --ArthritisClient.FREEZE_FRAME;
            client.setScreen(new ParryScreen());
        }
        else if (ArthritisClient.FREEZE_FRAME == 0) {
            client.setScreen(null);
            // Parking at -1 rather than leaving 0 keeps later ticks from calling setScreen(null)
            // and closing screens opened by anything else.
            ArthritisClient.FREEZE_FRAME = -1;
        }
    }


}
