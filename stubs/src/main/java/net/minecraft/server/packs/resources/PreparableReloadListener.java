// Stand-in for Minecraft's net.minecraft.server.packs.resources.PreparableReloadListener: only what the Arthritis mod uses, written from its calls.
package net.minecraft.server.packs.resources;

/** Something that (re)loads from the data resources; the stand-in reloads in one synchronous step. */
public interface PreparableReloadListener {
    void reload(ResourceManager resourceManager);

    default String getName() {
        return getClass().getSimpleName();
    }
}
