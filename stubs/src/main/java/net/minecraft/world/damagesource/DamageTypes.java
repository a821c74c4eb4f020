// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageTypes: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> ON_FIRE = create("on_fire");
    ResourceKey<DamageType> MAGIC = create("magic");
    ResourceKey<DamageType> FALL = create("fall");
    ResourceKey<DamageType> PLAYER_ATTACK = create("player_attack");
    ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");
    ResourceKey<DamageType> ARROW = create("arrow");

    private static ResourceKey<DamageType> create(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
