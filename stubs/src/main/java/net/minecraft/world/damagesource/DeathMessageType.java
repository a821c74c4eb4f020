// Stand-in for Minecraft's net.minecraft.world.damagesource.DeathMessageType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;

public enum DeathMessageType {
    DEFAULT("default"),
    FALL_VARIANTS("fall_variants"),
    INTENTIONAL_GAME_DESIGN("intentional_game_design");

    public static final Codec<DeathMessageType> CODEC = Codec.STRING.xmap(DeathMessageType::byName, DeathMessageType::getSerializedName);
    private final String id;

    DeathMessageType(String id) { this.id = id; }

    public String getSerializedName() { return id; }

    public static DeathMessageType byName(String name) {
        for (DeathMessageType value : values()) if (value.id.equals(name)) return value;
        throw new IllegalArgumentException("Unknown death message type: " + name);
    }
}
