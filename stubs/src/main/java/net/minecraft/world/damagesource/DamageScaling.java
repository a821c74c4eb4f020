// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageScaling: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;

public enum DamageScaling {
    NEVER("never"),
    WHEN_CAUSED_BY_LIVING_NON_PLAYER("when_caused_by_living_non_player"),
    ALWAYS("always");

    public static final Codec<DamageScaling> CODEC = Codec.STRING.xmap(DamageScaling::byName, DamageScaling::getSerializedName);
    private final String id;

    DamageScaling(String id) { this.id = id; }

    public String getSerializedName() { return id; }

    public static DamageScaling byName(String name) {
        for (DamageScaling value : values()) if (value.id.equals(name)) return value;
        throw new IllegalArgumentException("Unknown damage scaling: " + name);
    }
}
