// Stand-in for Minecraft's net.minecraft.data.recipes.CraftingRecipeBuilder: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import com.google.gson.JsonObject;
import net.minecraft.advancements.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

// What the shaped and shapeless builders share.
abstract class CraftingRecipeBuilder<B extends CraftingRecipeBuilder<B>> implements RecipeBuilder {
    private final String type;
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    private String group;

    CraftingRecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.type = type;
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    @Override
    public B unlockedBy(String name, Criterion<?> criterion) { criteria.put(name, criterion); return (B) this; }

    @SuppressWarnings("unchecked")
    @Override
    public B group(String groupName) { group = groupName; return (B) this; }

    @Override
    public Item getResult() { return result; }

    abstract void addFields(JsonObject json);

    /**
     * Vanilla's builders throw IllegalStateException when no unlockedBy criterion was added; this
     * stub has no such check and saves the recipe with only the has_the_recipe criterion.
     */
    @Override
    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        JsonObject json = DataProvider.json("type", type, "group", group, "category", category.craftingBookCategory);
        addFields(json);
        json.add("result", result(result, count));
        recipeOutput.acceptJson(id, json, category, criteria);
    }

    static JsonObject result(Item item, int count) { return DataProvider.json("count", count, "id", RecipeBuilder.getDefaultRecipeId(item)); }

    static JsonObject ingredient(ItemLike item) { return DataProvider.json("item", RecipeBuilder.getDefaultRecipeId(item)); }

    static JsonObject ingredient(TagKey<Item> tag) { return DataProvider.json("tag", tag.location()); }
}
