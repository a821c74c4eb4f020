// Stand-in for Minecraft's net.minecraft.data.recipes.ShapedRecipeBuilder: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends CraftingRecipeBuilder<ShapedRecipeBuilder> {
    private final JsonArray rows = new JsonArray();
    private final JsonObject key = new JsonObject();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super("minecraft:crafting_shaped", category, result, count); }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result, 1); }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    /**
     * A repeated symbol or a space is accepted here; Minecraft throws for both.
     */
    public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) { key.add(symbol.toString(), ingredient(tag)); return this; }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) { key.add(symbol.toString(), ingredient(item)); return this; }

    /**
     * Unequal row widths are accepted; Minecraft throws for them.
     */
    public ShapedRecipeBuilder pattern(String pattern) { rows.add(pattern); return this; }

    @Override
    void addFields(JsonObject json) { json.add("key", key.deepCopy()); json.add("pattern", rows.deepCopy()); }
}
