// Stand-in for NeoForge's net.neoforged.neoforge.event.level.BlockDropsEvent: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.event.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.ICancellableEvent;

public class BlockDropsEvent extends BlockEvent implements ICancellableEvent {
    private final List<ItemEntity> drops;
    private final Entity breaker;

    public BlockDropsEvent(Level level, BlockPos pos, BlockState state, List<ItemEntity> drops, Entity breaker) {
        super(level, pos, state);
        this.drops = drops;
        this.breaker = breaker;
    }

    public List<ItemEntity> getDrops() { return drops; }

    public Entity getBreaker() { return breaker; }
}
