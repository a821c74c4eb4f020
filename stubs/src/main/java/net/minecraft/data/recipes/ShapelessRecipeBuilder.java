// Stand-in for Minecraft's net.minecraft.data.recipes.ShapelessRecipeBuilder: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder<ShapelessRecipeBuilder> {
    private final JsonArray ingredients = new JsonArray();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shapeless", category, result, count);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) { return requires(item, 1); }

    public ShapelessRecipeBuilder requires(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) ingredients.add(ingredient(item));
        return this;
    }

    @Override
    void addFields(JsonObject json) { json.add("ingredients", ingredients.deepCopy()); }
}
