// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeOutput: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    // Writes the recipe encoded by its serializer's codec, with "type" = the serializer's id.
    void accept(ResourceLocation id, Recipe<?> recipe, @Nullable AdvancementHolder advancement);

    // Stand-in: the vanilla builders hand over their recipe JSON directly.
    void acceptJson(ResourceLocation id, JsonObject recipe, @Nullable AdvancementHolder advancement);

    Advancement.Builder advancement();
}
