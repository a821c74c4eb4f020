// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

// Writes data/<ns>/recipe/<path>.json and data/<ns>/advancement/<path>.json for every recipe built.
public class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider;
    protected final PackOutput.PathProvider advancementPathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    protected void buildRecipes(RecipeOutput recipeOutput) {
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        registries.join();
        Set<ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        buildRecipes(new RecipeOutput() {
            @Override
            public void accept(ResourceLocation id, Recipe<?> recipe, @Nullable AdvancementHolder advancement) {
                acceptJson(id, encode(recipe), advancement);
            }

            @Override
            public void acceptJson(ResourceLocation id, JsonObject recipe, @Nullable AdvancementHolder advancement) {
                if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
                writes.add(DataProvider.saveStable(output, recipe, recipePathProvider.json(id)));
                if (advancement != null)
                    writes.add(DataProvider.saveStable(output, advancement.value().serializeToJson(),
                            advancementPathProvider.json(advancement.id())));
            }

            @Override
            public Advancement.Builder advancement() {
                return Advancement.Builder.recipeAdvancement().parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT);
            }
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    // {"type": <serializer id>, ...the serializer codec's fields}
    @SuppressWarnings("unchecked")
    static <R extends Recipe<?>> JsonObject encode(R recipe) {
        RecipeSerializer<R> serializer = (RecipeSerializer<R>) recipe.getSerializer();
        ResourceLocation type = BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer);
        if (type == null) throw new IllegalStateException("Unregistered recipe serializer " + serializer);
        JsonObject json = new JsonObject();
        json.addProperty("type", type.toString());
        JsonObject fields = new JsonObject();
        serializer.codec().encode(recipe, fields);
        for (var entry : fields.entrySet()) json.add(entry.getKey(), entry.getValue());
        return json;
    }

    // Netherite upgrade of an item in the smithing table, saved as minecraft:<result>_smithing like vanilla's.
    protected static void netheriteSmithing(RecipeOutput recipeOutput, Item ingredientItem, RecipeCategory category, Item resultItem) {
        ResourceLocation id = ResourceLocation.parse(getItemName(resultItem) + "_smithing");
        ResourceLocation netheriteIngot = ResourceLocation.withDefaultNamespace("netherite_ingot");
        Advancement.Builder advancement = recipeOutput.advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id))
                .requirements(AdvancementRequirements.Strategy.OR)
                .addCriterion("has_netherite_ingot",
                        new Criterion<>(InventoryChangeTrigger.ID, new InventoryChangeTrigger.TriggerInstance(List.of(netheriteIngot))));
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:smithing_transform");
        json.add("addition", item(netheriteIngot));
        json.add("base", item(RecipeBuilder.getDefaultRecipeId(ingredientItem)));
        json.add("result", ShapelessRecipeBuilder.result(resultItem, 1));
        json.add("template", item(ResourceLocation.withDefaultNamespace("netherite_upgrade_smithing_template")));
        recipeOutput.acceptJson(id, json, advancement.build(id.withPrefix("recipes/" + category.getFolderName() + "/")));
    }

    private static JsonElement item(ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("item", id.toString());
        return json;
    }

    protected static String getItemName(ItemLike itemLike) {
        return RecipeBuilder.getDefaultRecipeId(itemLike).getPath();
    }

    @Override
    public String getName() {
        return "Recipes";
    }
}
