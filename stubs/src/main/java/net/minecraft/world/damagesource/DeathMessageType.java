// Stand-in for Minecraft's net.minecraft.world.damagesource.DeathMessageType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;
import java.util.Locale;

public enum DeathMessageType {
    DEFAULT, FALL_VARIANTS, INTENTIONAL_GAME_DESIGN;

    public static final Codec<DeathMessageType> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), v -> v.name().toLowerCase(Locale.ROOT));
}
