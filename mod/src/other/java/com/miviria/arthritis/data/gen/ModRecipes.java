/*
 * Generates crafting and smithing recipes for the hatchets and the fiber and flint items.
 * buildRecipes first stores the output it is handed in a field, because the registerHatchet
 * helpers save through that field instead of taking it as an argument. The flint hatchet uses a
 * concrete item while the others accept any item in a common tag, so the helper is overloaded for
 * both kinds of ingredient. The netherite hatchet comes from upgrading the diamond one, not from
 * crafting.
 */
package com.miviria.arthritis.data.gen;

import com.miviria.arthritis.common.registry.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.registries.DeferredItem;

import org.jetbrains.annotations.NotNull;

public class ModRecipes extends RecipeProvider {
    public ModRecipes(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Holds null until buildRecipes assigns it, so registerHatchet must only run after that
     * assignment.
     */
    private RecipeOutput recipeOutput;

    @Override
    protected void buildRecipes(@NotNull RecipeOutput recipeOutput) {
        this.recipeOutput = recipeOutput;

        registerHatchet(ModItems.FLINT_HATCHET, Items.FLINT);
        registerHatchet(ModItems.IRON_HATCHET, Tags.Items.INGOTS_IRON);
        registerHatchet(ModItems.GOLDEN_HATCHET, Tags.Items.INGOTS_GOLD);
        registerHatchet(ModItems.DIAMOND_HATCHET, Tags.Items.GEMS_DIAMOND);
        // Goes through the overload below, which unwraps the deferred items for the provider's own
        // netheriteSmithing.
        netheriteSmithing(
                recipeOutput,
                ModItems.DIAMOND_HATCHET,
                RecipeCategory.TOOLS,
                ModItems.NETHERITE_HATCHET
        );

        // Each unlockedBy names the criterion that unlocks the recipe in the recipe book once the
        // player holds the listed item; save without an id names the recipe after its result item.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.STRING)
                .unlockedBy(
                        "has_fiber",
                        InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.FIBER)
                )
                .requires(ModItems.FIBER, 3)
                .save(recipeOutput);

        // One flint gives three shards and three shards give back one flint, so going from 1 flint
        // to 3 shards and back to 1 flint loses nothing.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.FLINT_SHARD, 3)
                .unlockedBy(
                        "has_flint",
                        InventoryChangeTrigger.TriggerInstance.hasItems(Items.FLINT)
                )
                .requires(Items.FLINT)
                .save(recipeOutput);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.FLINT)
                .unlockedBy(
                        "has_flint_shard",
                        InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.FLINT_SHARD)
                )
                .requires(ModItems.FLINT_SHARD, 3)
                .save(recipeOutput);
    }

    /**
     * Calls the RecipeProvider version that takes ItemLike values, which is chosen because asItem
     * returns Item.
     */
    private void netheriteSmithing(
            RecipeOutput recipeOutput,
            DeferredItem<?> ingredientItem,
            RecipeCategory recipeCategory,
            DeferredItem<?> resultItem
    ) {
        netheriteSmithing(
                recipeOutput,
                ingredientItem.asItem(),
                recipeCategory,
                resultItem.asItem()
        );
    }

    /**
     * Shaped layout: any string top left, the material top right and a stick bottom right, with
     * the bottom left slot empty.
     */
    private void registerHatchet(
            DeferredItem<?> item,
            ItemLike material
    ) {
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, item)
                .unlockedBy(
                        "has_stick",
                        InventoryChangeTrigger.TriggerInstance.hasItems(Items.STICK)
                )
                .define('X', Tags.Items.STRINGS)
                .define('Y', material)
                .define('Z', Items.STICK)
                .pattern("XY")
                .pattern(" Z")
                .save(recipeOutput);
    }

    /**
     * Same layout as the overload above, but the material slot accepts any item in the given tag.
     */
    private void registerHatchet(
            DeferredItem<?> item,
            TagKey<Item> material
    ) {
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, item)
                .unlockedBy(
                        "has_stick",
                        InventoryChangeTrigger.TriggerInstance.hasItems(Items.STICK)
                )
                .define('X', Tags.Items.STRINGS)
                .define('Y', material)
                .define('Z', Items.STICK)
                .pattern("XY")
                .pattern(" Z")
                .save(recipeOutput);
    }
}
