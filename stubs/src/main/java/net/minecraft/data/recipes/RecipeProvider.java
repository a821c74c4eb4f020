// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePaths;
    private final PackOutput.PathProvider advancementPaths;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        recipePaths = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        advancementPaths = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    protected void buildRecipes(RecipeOutput recipeOutput) { }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // Vanilla composes the writes on the registries future and returns their combined future;
        // this stub blocks on the lookup, writes each file before returning and returns an already
        // completed future.
        registries.join();
        buildRecipes(new RecipeOutput() {
            @Override
            public void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement) { acceptJson(id, encode(recipe), advancement); }

            @Override
            public void acceptJson(ResourceLocation id, JsonObject recipe, AdvancementHolder advancement) {
                // Vanilla throws IllegalStateException on a second recipe with an id already
                // accepted; this stub has no such check.
                DataProvider.saveStable(output, recipe, recipePaths.json(id));
                if (advancement != null) DataProvider.saveStable(output, advancement.value().json(), advancementPaths.json(advancement.id()));
            }

            @Override
            public Advancement.Builder advancement() {
                return Advancement.Builder.recipeAdvancement().parent(ResourceLocation.withDefaultNamespace("recipes/root"));
            }
        });
        return CompletableFuture.completedFuture(null);
    }

    @SuppressWarnings("unchecked")
    private static <R extends Recipe<?>> JsonObject encode(R recipe) {
        RecipeSerializer<R> serializer = (RecipeSerializer<R>) recipe.getSerializer();
        JsonObject json = DataProvider.json("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer));
        serializer.codec().encode(recipe, json);
        return json;
    }

    // an item of the tag in the inventory
    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) {
        JsonArray predicates = new JsonArray();
        predicates.add(DataProvider.json("items", "#" + tag.location()));
        return new Criterion<>("minecraft:inventory_changed", DataProvider.json("items", predicates));
    }

    // like vanilla's, saved as minecraft:<result>_smithing
    protected static void netheriteSmithing(RecipeOutput recipeOutput, Item ingredientItem, RecipeCategory category, Item resultItem) {
        JsonObject json = DataProvider.json("type", "minecraft:smithing_transform",
                "addition", CraftingRecipeBuilder.ingredient(Items.NETHERITE_INGOT), "base", CraftingRecipeBuilder.ingredient(ingredientItem),
                "result", CraftingRecipeBuilder.result(resultItem, 1), "template", DataProvider.json("item", "minecraft:netherite_upgrade_smithing_template"));
        recipeOutput.acceptJson(ResourceLocation.parse(RecipeBuilder.getDefaultRecipeId(resultItem).getPath() + "_smithing"), json, category,
                Map.of("has_netherite_ingot", InventoryChangeTrigger.TriggerInstance.hasItems(Items.NETHERITE_INGOT)));
    }
}
