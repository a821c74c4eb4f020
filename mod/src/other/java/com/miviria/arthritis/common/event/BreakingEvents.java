/*
 * Suppresses item drops from blocks broken by an entity carrying the BREAKING tag, and clears that
 * tag from players as their data loads, so it cannot last across a save and reload.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.Arthritis;

import java.util.Set;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber(modid = "arthritis")
public class BreakingEvents {
    /**
     * Entity tag string; its presence on the breaker alone decides whether drops are cancelled.
     */
    public static String BREAKING = Arthritis.id(Arthritis.id("breaking"));

    @SubscribeEvent
    public static void load(PlayerEvent.LoadFromFile event) {
        Player player = event.getEntity();
        Set<String> tags = player.getTags();

        // Clearing it on load keeps a tag left from an interrupted break from blocking drops for
        // good.
        if (tags.contains(BREAKING)) {
            player.removeTag(BREAKING);
        }
    }

    @SubscribeEvent
    public static void blockDrops(BlockDropsEvent event) {
        // The breaker can be null, for example when no entity broke the block; such breaks always
        // drop normally.
        if (event.getBreaker() != null) {
            if (event.getBreaker().getTags().contains(BREAKING)) {
                event.setCanceled(true);
            }
        }
    }
}
