/*
 * Registers the rideable entity type in a deferred register; init must get the mod event bus for
 * it to be added. The type is one block wide and half a block tall, in the misc category, and
 * cannot be summoned.
 */
package com.miviria.arthritis.common.registry;

import com.miviria.arthritis.common.entity.RideableEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntityTypes {
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "arthritis");

    public static final DeferredHolder<EntityType<?>, EntityType<Entity>> RIDEABLE = register("rideable", EntityType.Builder.of(RideableEntity::new, MobCategory.MISC).sized(1, 0.5F).noSummon());

    public static void init(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }

    private static DeferredHolder<EntityType<?>, EntityType<Entity>> register(String name, EntityType.Builder<Entity> builder) {
        // The builder is built only when the supplier runs, with the registry name as its id
        // string.
        return ENTITY_TYPES.register(name, () -> builder.build(name));
    }
}
