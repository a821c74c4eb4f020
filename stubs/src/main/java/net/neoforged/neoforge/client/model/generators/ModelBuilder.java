// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.ModelBuilder: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private ModelFile parent;
    private final JsonObject textures = new JsonObject();

    protected ModelBuilder(ResourceLocation outputLocation) { super(outputLocation); }

    @SuppressWarnings("unchecked")
    public T parent(ModelFile parent) { this.parent = parent; return (T) this; }

    @SuppressWarnings("unchecked")
    public T texture(String key, String texture) {
        // Nothing checks that the texture exists, while the game's builder asks its
        // ExistingFileHelper and throws on a missing texture.
        textures.addProperty(key, texture.startsWith("#") || texture.contains(":") ? texture : location.getNamespace() + ":" + texture);
        return (T) this;
    }

    public T texture(String key, ResourceLocation texture) { return texture(key, texture.toString()); }

    public JsonObject toJson() {
        return DataProvider.json("parent", parent == null ? null : parent.getLocation(), "textures", textures.isEmpty() ? null : textures);
    }
}
