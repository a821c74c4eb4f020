// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageEffects: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;

public enum DamageEffects {
    HURT("hurt"),
    THORNS("thorns"),
    DROWNING("drowning"),
    BURNING("burning"),
    POKING("poking"),
    FREEZING("freezing");

    public static final Codec<DamageEffects> CODEC = Codec.STRING.xmap(DamageEffects::byName, DamageEffects::getSerializedName);
    private final String id;

    DamageEffects(String id) { this.id = id; }

    public String getSerializedName() { return id; }

    public static DamageEffects byName(String name) {
        for (DamageEffects value : values()) if (value.id.equals(name)) return value;
        throw new IllegalArgumentException("Unknown damage effects: " + name);
    }
}
