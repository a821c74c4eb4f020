// Stand-in for NeoForge's net.neoforged.neoforge.common.data.SoundDefinitionsProvider: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import com.google.gson.JsonObject;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final JsonObject sounds = new JsonObject();

    protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper helper) { this.output = output; this.modId = modId; }

    public abstract void registerSounds();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerSounds();
        return DataProvider.saveStable(cache, sounds, output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "")
                .json(ResourceLocation.fromNamespaceAndPath(modId, "sounds")));
    }

    /**
     * The type argument is ignored in this stub, unlike NeoForge, which keeps it so that an
     * event-type entry is written as one.
     */
    protected static SoundDefinition.Sound sound(ResourceLocation name, SoundDefinition.SoundType type) { return new SoundDefinition.Sound(name); }

    protected void add(Supplier<SoundEvent> soundEvent, SoundDefinition definition) {
        sounds.add(soundEvent.get().getLocation().getPath(), definition.serialize());
    }
}
