// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageEffects: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;
import java.util.Locale;

public enum DamageEffects {
    HURT, THORNS, DROWNING, BURNING, POKING, FREEZING;

    public static final Codec<DamageEffects> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), v -> v.name().toLowerCase(Locale.ROOT));
}
