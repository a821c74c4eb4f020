// Stand-in for Minecraft's net.minecraft.tags.DamageTypeTags: only what the Arthritis mod uses, written from its calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {
    public static final TagKey<DamageType> IS_FIRE = bind("is_fire");
    public static final TagKey<DamageType> IS_PROJECTILE = bind("is_projectile");
    public static final TagKey<DamageType> NO_KNOCKBACK = bind("no_knockback");
    public static final TagKey<DamageType> BYPASSES_COOLDOWN = bind("bypasses_cooldown");
    public static final TagKey<DamageType> BYPASSES_ARMOR = bind("bypasses_armor");
    public static final TagKey<DamageType> NO_IMPACT = bind("no_impact");
    public static final TagKey<DamageType> AVOIDS_GUARDIAN_THORNS = bind("avoids_guardian_thorns");
    public static final TagKey<DamageType> BYPASSES_INVULNERABILITY = bind("bypasses_invulnerability");

    private static TagKey<DamageType> bind(String name) { return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
