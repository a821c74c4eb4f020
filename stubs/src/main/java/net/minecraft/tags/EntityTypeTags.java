// Stand-in for Minecraft's net.minecraft.tags.EntityTypeTags: only what the Arthritis mod uses, written from its calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
    public static final TagKey<EntityType<?>> REDIRECTABLE_PROJECTILE = bind("redirectable_projectile");
    public static final TagKey<EntityType<?>> SKELETONS = bind("skeletons");
    public static final TagKey<EntityType<?>> FALL_DAMAGE_IMMUNE = bind("fall_damage_immune");

    private static TagKey<EntityType<?>> bind(String name) { return TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
