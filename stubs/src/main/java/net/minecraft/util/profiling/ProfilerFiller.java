// Stand-in for Minecraft's net.minecraft.util.profiling.ProfilerFiller: only what the Arthritis mod uses, written from its calls.
package net.minecraft.util.profiling;

// Records nothing.
public interface ProfilerFiller {
    ProfilerFiller EMPTY = new ProfilerFiller() {};
}
