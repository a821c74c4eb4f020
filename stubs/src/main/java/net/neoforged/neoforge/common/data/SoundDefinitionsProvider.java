// Stand-in for NeoForge's net.neoforged.neoforge.common.data.SoundDefinitionsProvider: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

// Writes assets/<modid>/sounds.json
public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final ExistingFileHelper helper;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper helper) {
        this.output = output;
        this.modId = modId;
        this.helper = helper;
    }

    public abstract void registerSounds();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        sounds.clear();
        registerSounds();
        if (sounds.isEmpty()) return CompletableFuture.completedFuture(null);
        JsonObject json = new JsonObject();
        sounds.forEach((name, definition) -> json.add(name, definition.serialize()));
        return DataProvider.saveStable(cache, json, output.getOutputFolder(PackOutput.Target.RESOURCE_PACK)
                .resolve(modId).resolve("sounds.json"));
    }

    @Override
    public String getName() {
        return "Sound Definitions";
    }

    protected static SoundDefinition definition() {
        return SoundDefinition.definition();
    }

    protected static SoundDefinition.Sound sound(ResourceLocation name, SoundDefinition.SoundType type) {
        return SoundDefinition.Sound.sound(name, type);
    }

    protected static SoundDefinition.Sound sound(ResourceLocation name) {
        return sound(name, SoundDefinition.SoundType.SOUND);
    }

    protected void add(Supplier<SoundEvent> soundEvent, SoundDefinition definition) {
        add(soundEvent.get(), definition);
    }

    protected void add(SoundEvent soundEvent, SoundDefinition definition) {
        add(soundEvent.getLocation(), definition);
    }

    protected void add(ResourceLocation soundEvent, SoundDefinition definition) {
        add(soundEvent.getPath(), definition);
    }

    protected void add(String soundEvent, SoundDefinition definition) {
        if (sounds.put(soundEvent, definition) != null)
            throw new IllegalStateException("Sound event " + modId + ":" + soundEvent + " already has a definition");
    }
}
