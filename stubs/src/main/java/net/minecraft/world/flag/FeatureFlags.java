// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlags: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.flag;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public final class FeatureFlags {
    public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet(Set.of(ResourceLocation.withDefaultNamespace("vanilla")));
}
