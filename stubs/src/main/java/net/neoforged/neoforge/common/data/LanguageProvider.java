// Stand-in for NeoForge's net.neoforged.neoforge.common.data.LanguageProvider: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common.data;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import com.google.gson.JsonObject;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        // Writes a file even when no translation was added, while the game's provider writes
        // nothing for an empty map.
        return DataProvider.saveStable(cache, json, output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang")
                .json(ResourceLocation.fromNamespaceAndPath(modid, locale)));
    }

    public void addBlock(Supplier<? extends Block> key, String name) { add(key.get().getDescriptionId(), name); }

    public void addItem(Supplier<? extends Item> key, String name) { add(key.get().getDescriptionId(), name); }

    public void addEffect(Supplier<? extends MobEffect> key, String name) { add(key.get().getDescriptionId(), name); }

    public void add(TagKey<?> tagKey, String name) {
        ResourceLocation registry = tagKey.registry().location();
        add(("tag." + (registry.getNamespace().equals("minecraft") ? "" : registry.getNamespace() + ".") + registry.getPath() + "."
                + tagKey.location().getNamespace() + "." + tagKey.location().getPath()).replace('/', '.'), name);
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
