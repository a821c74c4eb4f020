/*
 * Slows mining for players who hit a block harder than the configured minimum without a fitting
 * main-hand tool. It also suppresses block drops for any breaker that carries the BREAKING tag.
 * That tag is removed whenever a player's data loads from file, so it does not last across a
 * reload.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.Config;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber(modid = "arthritis")
public class BreakingEvents
{
    /**
     * Built by passing the result of Arthritis.id through Arthritis.id again, and the same string
     * has to be used wherever the tag is added or checked.
     */
    public static String BREAKING = Arthritis.id(Arthritis.id("breaking"));

    @SubscribeEvent
    public static void load(PlayerEvent.LoadFromFile event){
        Player p = event.getEntity();
        Set<String> tags = p.getTags();
        if(tags.contains(BREAKING))
            p.removeTag(BREAKING);
    }

    @SubscribeEvent
    public static void blockDrops(BlockDropsEvent event){
        // A missing breaker, or one without the tag, gets normal drops, while cancelling the event
        // suppresses this break's drops.
        if(event.getBreaker()!=null&&event.getBreaker().getTags().contains(BREAKING)){
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void breaking(PlayerEvent.BreakSpeed event)
    {
        Player player = event.getEntity();
        Level level = player.level();
        ItemStack main = player.getItemInHand(InteractionHand.MAIN_HAND);
        if(event.getPosition().isPresent()) {
            // The penalty applies when the main-hand item is not in the tools tag or cannot
            // harvest this state; for example, an empty hand on stone qualifies and a pickaxe on
            // stone does not.
            if(!main.is(Tags.Items.TOOLS) || !main.isCorrectToolForDrops(event.getState())){
                BlockPos pos = event.getPosition().get();
                float hardness = event.getState().getDestroySpeed(level, pos);
                // Hardness strictly above the configured minimum halves the original speed, for
                // example 4.0 becomes 2.0. A block exactly at the minimum keeps its full speed.
                if(hardness>Config.SERVER.minimumHardness.get().floatValue())
                    event.setNewSpeed(event.getOriginalSpeed()/2);
            }
        }
    }
}
