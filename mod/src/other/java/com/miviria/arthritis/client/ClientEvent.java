package com.miviria.arthritis.client;

import com.miviria.arthritis.client.gui.ParryScreen;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "arthritis", value = Dist.CLIENT)
public class ClientEvent {

    /**
     * Cached once at class load from the client singleton.
     */
    private static final Minecraft client = Minecraft.getInstance();

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // open parry screen
        if (ArthritisClient.FREEZE_FRAME > 0) {
            // FREEZE_FRAME states: above 0 counts down one per tick, 0 means close now, -1 means
            // idle. A value of 5 gives five ticks and then the close tick.
            ArthritisClient.FREEZE_FRAME--;
            // The screen opens only in singleplayer. Elsewhere the countdown still runs but shows
            // nothing.
            if (client.isSingleplayer()) {
                client.setScreen(new ParryScreen());
            }
        } else if (ArthritisClient.FREEZE_FRAME == 0) {
            //there is bound to be the case that parrying is over, even if the player didn't succeed
            //to ensure this entire mess closes, the check is made with 0
            if (client.screen instanceof ParryScreen) client.setScreen(null);
            // Setting -1 makes the close run once, not on every tick.
            ArthritisClient.FREEZE_FRAME = -1;
        }
    }
}
