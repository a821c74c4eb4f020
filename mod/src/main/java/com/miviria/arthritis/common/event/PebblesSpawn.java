/*
 * Gives each player one pebble the first time they join a level on the server. A GivenPebble flag
 * in persistent data makes later joins skip the gift. The clone handler copies that flag onto the
 * new player object.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.common.registry.item.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "arthritis")
public class PebblesSpawn
{
    @SubscribeEvent
    public static void spawned(EntityJoinLevelEvent event)
    {
        Level level = event.getLevel();
        Entity entity = event.getEntity();
        if (!level.isClientSide() && (entity instanceof Player player))
        {
            CompoundTag data = player.getPersistentData();
            // getBoolean returns false for a missing key, and the flag is set before the item is
            // added, so the gift is made only once per flag.
            if(!data.getBoolean("GivenPebble")){
                data.putBoolean("GivenPebble",true);
                player.addItem(new ItemStack(ModItems.PEBBLE.asItem()));
            }
        }
    }

    // the respawned player keeps the flag
    @SubscribeEvent
    public static void cloned(PlayerEvent.Clone event)
    {
        // The new entity's flag is overwritten with the original's value, so a player who never
        // got the pebble also stays false.
        event.getEntity().getPersistentData().putBoolean("GivenPebble", event.getOriginal().getPersistentData().getBoolean("GivenPebble"));
    }
}
