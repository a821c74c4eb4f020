/*
 * Inflicts CRIPPLE on entities after long falls and mirrors that effect into a player tag. After
 * each player tick, and only on the client side, the CRIPPLED tag is added while the effect is
 * present and removed once it is gone. Players at zero health or below are skipped, so their tag
 * keeps its last value.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.ModEffects;

import java.util.Set;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "arthritis")
public class CrippleEvents
{
    /**
     * Built by passing the result of Arthritis.id through Arthritis.id again, like the other tag
     * names.
     */
    public static final String CRIPPLED = Arthritis.id(Arthritis.id("crippled"));
    @SubscribeEvent
    public static void playerTicked(PlayerTickEvent.Post event)
    {
        Player p = event.getEntity();
        if(p.getHealth()<=0)
            return;
        Level level = p.level();
        Set<String> tags = p.getTags();
        if(level.isClientSide()){
            boolean crippled = tags.contains(CRIPPLED);
            if(p.getEffect(ModEffects.CRIPPLE)!=null){
                if(!crippled)
                    p.addTag(CRIPPLED);
            }else{
                if(crippled)
                    p.removeTag(CRIPPLED);
            }
        }
    }

    @SubscribeEvent
    public static void entityFall(LivingFallEvent event){
        LivingEntity entity = event.getEntity();
        float fallDistance = event.getDistance();
        float dmgMult = event.getDamageMultiplier();
        // The threshold is the max fall distance plus 1.5 times the safe fall distance attribute;
        // with 3 and 3, that is 7.5 blocks. At or above it, cripple is stacked for floor(distance
        // × 20 × damage multiplier) ticks, so a 10-block fall at multiplier 1 gives 200 ticks.
        if(fallDistance>=entity.getMaxFallDistance()+entity.getAttributeValue(Attributes.SAFE_FALL_DISTANCE)*1.5) {
            ModEffects.addOrStackMobEffect(ModEffects.CRIPPLE, entity, 1, (int) Math.floor(fallDistance * 20 * dmgMult), false, true);
        }
    }
}
