// Stand-in for NeoForge's net.neoforged.neoforge.common.data.SoundDefinition: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceLocation;

// One entry of sounds.json: its sound files and subtitle.
public final class SoundDefinition {
    private final List<Sound> sounds = new ArrayList<>();
    private boolean replace;
    private String subtitle;

    private SoundDefinition() {
    }

    public static SoundDefinition definition() {
        return new SoundDefinition();
    }

    public SoundDefinition replace(boolean replace) {
        this.replace = replace;
        return this;
    }

    public SoundDefinition subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public SoundDefinition with(Sound sound) {
        sounds.add(sound);
        return this;
    }

    public SoundDefinition with(Sound... sounds) {
        this.sounds.addAll(List.of(sounds));
        return this;
    }

    public JsonObject serialize() {
        if (sounds.isEmpty()) throw new IllegalStateException("A sound definition must contain at least one sound");
        JsonObject json = new JsonObject();
        if (replace) json.addProperty("replace", true);
        if (subtitle != null) json.addProperty("subtitle", subtitle);
        JsonArray array = new JsonArray();
        sounds.forEach(sound -> array.add(sound.serialize()));
        json.add("sounds", array);
        return json;
    }

    public enum SoundType {
        SOUND("sound"),
        EVENT("event");

        private final String jsonType;

        SoundType(String jsonType) {
            this.jsonType = jsonType;
        }
    }

    // One sound file (or event reference); fields left at their defaults are not written.
    public static final class Sound {
        private final ResourceLocation name;
        private final SoundType type;
        private boolean stream;
        private int attenuationDistance = 16;
        private boolean preload;

        private Sound(ResourceLocation name, SoundType type) {
            this.name = name;
            this.type = type;
        }

        public static Sound sound(ResourceLocation name, SoundType type) {
            return new Sound(name, type);
        }

        public Sound stream(boolean stream) {
            this.stream = stream;
            return this;
        }

        public Sound attenuationDistance(int attenuationDistance) {
            this.attenuationDistance = attenuationDistance;
            return this;
        }

        public Sound preload(boolean preload) {
            this.preload = preload;
            return this;
        }

        JsonElement serialize() {
            if (type == SoundType.SOUND && !stream && attenuationDistance == 16 && !preload)
                return new JsonPrimitive(name.toString());
            JsonObject json = new JsonObject();
            json.addProperty("name", name.toString());
            if (stream) json.addProperty("stream", true);
            if (attenuationDistance != 16) json.addProperty("attenuation_distance", attenuationDistance);
            if (preload) json.addProperty("preload", true);
            if (type != SoundType.SOUND) json.addProperty("type", type.jsonType);
            return json;
        }
    }
}
