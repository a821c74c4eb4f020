/*
 * Makes every campfire placed by an entity start out unlit by rewriting the placed block's state
 * on the server with LIT set to false.
 */
package com.miviria.arthritis.common.event;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "arthritis")
public class CampfireEvents {
    @SubscribeEvent
    public static void place(BlockEvent.EntityPlaceEvent event){
        LevelAccessor levelAccessor = event.getLevel();
        BlockState state = event.getState();
        Block block = state.getBlock();
        // Any CampfireBlock subclass matches. UPDATE_ALL both notifies the neighbouring blocks and
        // sends the changed state to clients.
        if(block instanceof CampfireBlock&&!levelAccessor.isClientSide()){
            levelAccessor.setBlock(event.getPos(), state.setValue(CampfireBlock.LIT,false), Block.UPDATE_ALL);
        }
    }
}
