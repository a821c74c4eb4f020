// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageScaling: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;
import java.util.Locale;

public enum DamageScaling {
    NEVER, WHEN_CAUSED_BY_LIVING_NON_PLAYER, ALWAYS;

    public static final Codec<DamageScaling> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), v -> v.name().toLowerCase(Locale.ROOT));
}
