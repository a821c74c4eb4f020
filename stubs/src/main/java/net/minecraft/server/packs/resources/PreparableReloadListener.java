// Stand-in for Minecraft's net.minecraft.server.packs.resources.PreparableReloadListener: only what the Arthritis mod uses, written from its calls.
package net.minecraft.server.packs.resources;

// The stand-in reloads in one synchronous step.
public interface PreparableReloadListener {
    void reload(ResourceManager resourceManager);
}
