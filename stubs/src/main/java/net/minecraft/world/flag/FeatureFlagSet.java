// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagSet: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.flag;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/** A set of enabled feature flags, by name. */
public record FeatureFlagSet(Set<ResourceLocation> flags) {
    public static FeatureFlagSet of(ResourceLocation... flags) {
        return new FeatureFlagSet(Set.of(flags));
    }

    public boolean contains(ResourceLocation flag) {
        return flags.contains(flag);
    }
}
