// Stand-in for NeoForge's net.neoforged.neoforge.common.data.SoundDefinition: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public final class SoundDefinition {
    private final List<Sound> sounds = new ArrayList<>();
    private String subtitle;

    public static SoundDefinition definition() { return new SoundDefinition(); }

    public SoundDefinition subtitle(String subtitle) { this.subtitle = subtitle; return this; }

    public SoundDefinition with(Sound... sounds) { this.sounds.addAll(List.of(sounds)); return this; }

    JsonObject serialize() {
        JsonArray array = new JsonArray();
        // Writes each sound as an object even when all its settings are defaults, unlike NeoForge,
        // which writes such a sound as a bare name.
        sounds.forEach(sound -> array.add(DataProvider.json("name", sound.name, "stream", sound.stream ? true : null,
                "attenuation_distance", sound.attenuationDistance == 16 ? null : sound.attenuationDistance,
                "preload", sound.preload ? true : null)));
        return DataProvider.json("subtitle", subtitle, "sounds", array);
    }

    public enum SoundType {
        SOUND
    }

    public static final class Sound {
        private final ResourceLocation name;
        private boolean stream;
        private int attenuationDistance = 16;
        private boolean preload;

        Sound(ResourceLocation name) { this.name = name; }

        public Sound stream(boolean stream) { this.stream = stream; return this; }

        public Sound attenuationDistance(int attenuationDistance) { this.attenuationDistance = attenuationDistance; return this; }

        public Sound preload(boolean preload) { this.preload = preload; return this; }
    }
}
