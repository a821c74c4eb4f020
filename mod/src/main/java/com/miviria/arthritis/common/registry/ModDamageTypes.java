/*
 * Declares three mod damage types by resource key, writes their definitions through a
 * BootstrapContext, and builds DamageSource objects for them at runtime. The keys are shared:
 * bootstrap registers a DamageType under each, and the factory methods look the same key up in the
 * level's registry. A type therefore resolves only once its definition is present in that
 * registry. The three definitions are identical apart from their message ID.
 */
package com.miviria.arthritis.common.registry;

import com.miviria.arthritis.Arthritis;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DeathMessageType;
import net.minecraft.world.level.Level;

@SuppressWarnings("DataFlowIssue")
public class ModDamageTypes {

    public static final ResourceKey<DamageType> HARD_PUNCH = ResourceKey.create(
            Registries.DAMAGE_TYPE,
            Arthritis.id("hard_punch"));

    public static final ResourceKey<DamageType> BLEED = ResourceKey.create(
            Registries.DAMAGE_TYPE,
            Arthritis.id("bleed"));

    public static final ResourceKey<DamageType> SAWED = ResourceKey.create(
            Registries.DAMAGE_TYPE,
            Arthritis.id("sawed"));

    /**
     * Each type uses NEVER scaling, so damage does not change with difficulty. It causes zero food
     * exhaustion per hit, plays the normal hurt effects, and shows the default death message
     * picked by the message ID.
     */
    public static void bootstrap(BootstrapContext<DamageType> context) {

        context.register(
                HARD_PUNCH,
                new DamageType(
                        Arthritis.id(HARD_PUNCH.location()),
                        DamageScaling.NEVER,
                        0.0f,
                        DamageEffects.HURT,
                        DeathMessageType.DEFAULT
                )
        );

        context.register(
                BLEED,
                new DamageType(
                        Arthritis.id(BLEED.location()),
                        DamageScaling.NEVER,
                        0.0f,
                        DamageEffects.HURT,
                        DeathMessageType.DEFAULT
                )
        );

        context.register(
                SAWED,
                new DamageType(
                        Arthritis.id(SAWED.location()),
                        DamageScaling.NEVER,
                        0.0f,
                        DamageEffects.HURT,
                        DeathMessageType.DEFAULT
                )
        );
    }


    /**
     * getHolderOrThrow throws if the key is missing from the level's damage-type registry, so the
     * call fails instead of returning a source without a type. bleed and sawed below work the same
     * way.
     */
    public static DamageSource hardPunch(Level level) {
        return new DamageSource(
                level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(HARD_PUNCH)
        );
    }

    public static DamageSource bleed(Level level) {
        return new DamageSource(
                level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(BLEED)
        );
    }

    public static DamageSource sawed(Level level){
        return new DamageSource(
                level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(SAWED)
        );
    }
}
