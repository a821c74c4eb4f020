// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagSet: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.flag;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public record FeatureFlagSet(Set<ResourceLocation> flags) {
}
