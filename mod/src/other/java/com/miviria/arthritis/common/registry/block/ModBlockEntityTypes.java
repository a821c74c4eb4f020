/*
 * Registers the drying rack's block entity type, built with DryingRackEntity::new and valid only
 * on the drying rack block. The supplier reads ModBlocks.DRYING_RACK when the registry fires, so
 * that block must already be registered by then.
 */
package com.miviria.arthritis.common.registry.block;

import com.miviria.arthritis.common.block.entity.DryingRackEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntityTypes {
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "arthritis");

    public static void init(IEventBus bus) {
        BLOCK_ENTITY_TYPES.register(bus);
    }

    public static final Supplier<BlockEntityType<DryingRackEntity>> DRYING_RACK_ENTITY =
            BLOCK_ENTITY_TYPES.register("my_block_entity", () -> BlockEntityType.Builder.of(
                    DryingRackEntity::new, ModBlocks.DRYING_RACK.get()).build(null));

}
