// Stand-in for Minecraft's net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener: only what the Arthritis mod uses, written from its calls.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final String directory;

    public SimpleJsonResourceReloadListener(Gson gson, String directory) { this.directory = directory; }

    protected abstract void apply(Map<ResourceLocation, JsonElement> object, ResourceManager resourceManager, ProfilerFiller profiler);

    // host: reads every data/<ns>/<directory>/<path>.json and hands them to apply with ids <ns>:<path>
    @Override
    public void reload(ResourceManager resourceManager) { apply(resourceManager.listResources(directory), resourceManager, ProfilerFiller.EMPTY); }
}
