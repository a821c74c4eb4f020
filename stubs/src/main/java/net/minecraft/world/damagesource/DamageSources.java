// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

// Of the level's DAMAGE_TYPE registry (the host fills it from data).
public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registryAccess) { damageTypes = registryAccess.registryOrThrow(Registries.DAMAGE_TYPE); }

    private DamageSource source(ResourceKey<DamageType> key) { return new DamageSource(damageTypes.getHolderOrThrow(key)); }
    /**
     * Each call makes a new source, unlike Minecraft, which returns one cached instance per type.
     */
    public DamageSource onFire() { return source(DamageTypes.ON_FIRE); }
    public DamageSource fall() { return source(DamageTypes.FALL); }
    public DamageSource magic() { return source(DamageTypes.MAGIC); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(damageTypes.getHolderOrThrow(DamageTypes.MOB_ATTACK), mob, mob); }
    public DamageSource playerAttack(Player player) { return new DamageSource(damageTypes.getHolderOrThrow(DamageTypes.PLAYER_ATTACK), player, player); }
}
