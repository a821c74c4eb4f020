// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeManager: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.crafting;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Recipes by id, loaded from data/<ns>/recipe/ and decoded by each recipe serializer's codec. */
public class RecipeManager extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipeManager.class);

    private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

    public RecipeManager() {
        super(GSON, "recipe");
    }

    public RecipeManager(HolderLookup.Provider registries) {
        this();
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> recipes, ResourceManager resourceManager, ProfilerFiller profiler) {
        List<RecipeHolder<?>> loaded = new ArrayList<>();
        recipes.forEach((id, json) -> {
            try {
                RecipeHolder<?> holder = fromJson(id, json.getAsJsonObject());
                if (holder != null) {
                    loaded.add(holder);
                }
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}", id, e);
            }
        });
        replaceRecipes(loaded);
        LOGGER.info("Loaded {} recipes", byName.size());
    }

    // host: one recipe decoded by the serializer its "type" names; null when no such serializer is registered
    @Nullable
    public static RecipeHolder<?> fromJson(ResourceLocation id, JsonObject json) {
        ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
        if (serializer == null) {
            LOGGER.debug("Skipping recipe {}: no serializer {}", id, type);
            return null;
        }
        Recipe<?> recipe = serializer.codec().decode(json);
        return new RecipeHolder<Recipe<?>>(id, recipe);
    }

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        byName.clear();
        recipes.forEach(this::add);
    }

    // host: adds (or replaces) one recipe
    public void add(RecipeHolder<?> recipe) {
        byName.put(recipe.id(), recipe);
    }

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        if (input.isEmpty()) {
            return Optional.empty();
        }
        return byType(type).stream().filter(holder -> holder.value().matches(input, level)).findFirst();
    }

    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return List.copyOf(byType(type));
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        return Optional.ofNullable(byName.get(id));
    }

    public Collection<RecipeHolder<?>> getRecipes() {
        return Collections.unmodifiableCollection(byName.values());
    }

    @SuppressWarnings("unchecked")
    private <T extends Recipe<?>> List<RecipeHolder<T>> byType(RecipeType<T> type) {
        List<RecipeHolder<T>> recipes = new ArrayList<>();
        for (RecipeHolder<?> holder : byName.values()) {
            if (holder.value().getType() == type) {
                recipes.add((RecipeHolder<T>) holder);
            }
        }
        return recipes;
    }
}
