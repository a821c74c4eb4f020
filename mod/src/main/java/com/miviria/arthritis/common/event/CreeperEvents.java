/*
 * On every entity tick it checks creepers: a burning, unpowered creeper whose fuse has not started
 * is ignited, and an ignited creeper has the mod's four injury effects stripped on each tick.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.common.registry.ModEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Creeper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "arthritis")
public class CreeperEvents {
    @SubscribeEvent
    public static void entityTick(EntityTickEvent.Post event) {
        Entity entity = event.getEntity();

        if (entity instanceof Creeper creeper) {
            if (!creeper.isIgnited()) {
                // Powered creepers are not ignited by fire.
                if (!creeper.isPowered() && entity.isOnFire()) {
                    creeper.ignite();
                }
            } else {
                // Runs on every tick while ignited, so these effects cannot stay on a creeper
                // whose fuse is lit.
                creeper.removeEffect(ModEffects.AFTERBURN);
                creeper.removeEffect(ModEffects.BLEED);
                creeper.removeEffect(ModEffects.CRIPPLE);
                creeper.removeEffect(ModEffects.FRACTURE);
            }
        }
    }
}
