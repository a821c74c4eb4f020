/*
 * Generates the mod's crafting, smithing, drying and chopping recipes during data generation.
 * buildRecipes receives the RecipeOutput and stores it in a field. It then calls a series of
 * private helpers, each of which configures one builder and saves it to that stored output.
 * Vanilla shaped and shapeless builders sit alongside the mod's own drying and chopping builders
 * from ModRecipeBuilders. The helpers, apart from netheriteSmithing, read the field rather than
 * taking the output as a parameter, so they only work once buildRecipes has assigned it.
 */
package com.miviria.arthritis.data.gen;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.recipe.ModRecipeBuilders;
import com.miviria.arthritis.common.registry.block.ModBlocks;
import com.miviria.arthritis.common.registry.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.registries.DeferredItem;

import org.jetbrains.annotations.NotNull;

public class ModRecipes extends RecipeProvider {

    /**
     * Output shared by the private helpers; it stays null until buildRecipes assigns it, so the
     * helpers must only run from inside buildRecipes.
     */
    private RecipeOutput recipeOutput;

    public ModRecipes(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(@NotNull RecipeOutput recipeOutput) {
        // Must come before any helper call below, because the hatchet and chopping helpers save
        // through this field rather than the parameter.
        this.recipeOutput = recipeOutput;

        // Flint is passed as a single item and the metals as common tags, so both the ItemLike and
        // the TagKey overloads of registerHatchet are used; with a tag, any member, such as any
        // iron ingot, fills the material slot.
        registerHatchet(ModItems.FLINT_HATCHET, Items.FLINT);
        registerHatchet(ModItems.IRON_HATCHET, Tags.Items.INGOTS_IRON);
        registerHatchet(ModItems.GOLDEN_HATCHET, Tags.Items.INGOTS_GOLD);
        registerHatchet(ModItems.DIAMOND_HATCHET, Tags.Items.GEMS_DIAMOND);

        // Upgrades the diamond hatchet to the netherite one with the inherited vanilla netherite
        // smithing helper, going through the DeferredItem overload below.
        netheriteSmithing(recipeOutput, ModItems.DIAMOND_HATCHET, RecipeCategory.TOOLS, ModItems.NETHERITE_HATCHET);

        // One flint splits into three shards, and the next recipe turns three shards back into one
        // flint, so the pair converts 1 to 3 and 3 to 1 with nothing lost either way.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.FLINT_SHARD, 3)
                .unlockedBy("has_flint", InventoryChangeTrigger.TriggerInstance.hasItems(Items.FLINT))
                .requires(Items.FLINT)
                .save(recipeOutput);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.FLINT)
                .unlockedBy("has_flint_shard", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.FLINT_SHARD))
                .requires(ModItems.FLINT_SHARD, 3)
                .save(recipeOutput);

        // Drying builders take the result first and the input second, and times are converted with
        // Arthritis.secondToTick; kelp, mud and clay ball use 60, fiber 120 and the wet sponge
        // 270.
        ModRecipeBuilders.dryingRecipeBuilder(Items.DRIED_KELP, Items.KELP)
                .unlockedBy("has",  InventoryChangeTrigger.TriggerInstance.hasItems(Items.KELP))
                .dryingTime(Arthritis.secondToTick(60))
                .save(recipeOutput);

        ModRecipeBuilders.dryingRecipeBuilder(Items.SPONGE, Items.WET_SPONGE)
                .unlockedBy("has",  InventoryChangeTrigger.TriggerInstance.hasItems(Items.WET_SPONGE))
                .dryingTime(Arthritis.secondToTick(270))
                .save(recipeOutput);

        ModRecipeBuilders.dryingRecipeBuilder(Items.CLAY, Items.MUD)
                .unlockedBy("has",  InventoryChangeTrigger.TriggerInstance.hasItems(Items.MUD))
                .dryingTime(Arthritis.secondToTick(60))
                .save(recipeOutput);

        ModRecipeBuilders.dryingRecipeBuilder(Items.BRICK, Items.CLAY_BALL)
                .unlockedBy("has",  InventoryChangeTrigger.TriggerInstance.hasItems(Items.CLAY_BALL))
                .dryingTime(Arthritis.secondToTick(60))
                .save(recipeOutput);

        // Mod items are DeferredItems, so asItem() resolves each one to the registered Item that
        // the builder and criterion take.
        ModRecipeBuilders.dryingRecipeBuilder(ModItems.DRIED_FIBER.asItem(), ModItems.FIBER.asItem())
                .unlockedBy("has",  InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.FIBER.asItem()))
                .dryingTime(Arthritis.secondToTick(120))
                .save(recipeOutput);

        // Two rows form a diagonal: a rod and a fiber on top, and a rod bottom-right. Any
        // wooden-rod tag member fills S, while the unlock criterion requires both a plain stick
        // and fiber to be held.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.DRYING_NET.asItem())
                .unlockedBy("has", InventoryChangeTrigger.TriggerInstance.hasItems(Items.STICK, ModItems.FIBER.asItem()))
                .define('S', Tags.Items.RODS_WOODEN)
                .define('F', ModItems.FIBER.asItem())
                .pattern("SF")
                .pattern(" S")
                .save(recipeOutput);

        // Chopping

        createChoppingBlockRecipe(ModBlocks.OAK_CHOPPING_LOG.asItem(), Items.OAK_LOG);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_OAK_CHOPPING_LOG.asItem(), Items.STRIPPED_OAK_LOG);
        createChoppingBlockRecipe(ModBlocks.SPRUCE_CHOPPING_LOG.asItem(), Items.SPRUCE_LOG);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_SPRUCE_CHOPPING_LOG.asItem(), Items.STRIPPED_SPRUCE_LOG);
        createChoppingBlockRecipe(ModBlocks.BIRCH_CHOPPING_LOG.asItem(), Items.BIRCH_LOG);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_BIRCH_CHOPPING_LOG.asItem(), Items.STRIPPED_BIRCH_LOG);
        createChoppingBlockRecipe(ModBlocks.JUNGLE_CHOPPING_LOG.asItem(), Items.JUNGLE_LOG);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_JUNGLE_CHOPPING_LOG.asItem(), Items.STRIPPED_JUNGLE_LOG);
        createChoppingBlockRecipe(ModBlocks.ACACIA_CHOPPING_LOG.asItem(), Items.ACACIA_LOG);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_ACACIA_CHOPPING_LOG.asItem(), Items.STRIPPED_ACACIA_LOG);
        createChoppingBlockRecipe(ModBlocks.DARK_OAK_CHOPPING_LOG.asItem(), Items.DARK_OAK_LOG);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_DARK_OAK_CHOPPING_LOG.asItem(), Items.STRIPPED_DARK_OAK_LOG);
        createChoppingBlockRecipe(ModBlocks.MANGROVE_CHOPPING_LOG.asItem(), Items.MANGROVE_LOG);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_MANGROVE_CHOPPING_LOG.asItem(), Items.STRIPPED_MANGROVE_LOG);
        createChoppingBlockRecipe(ModBlocks.CHERRY_CHOPPING_LOG.asItem(), Items.CHERRY_LOG);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_CHERRY_CHOPPING_LOG.asItem(), Items.STRIPPED_CHERRY_LOG);

        // Nether stems and bamboo blocks use the same chopping-block recipe as the overworld logs,
        // with each unstripped and stripped variant made from its matching wood.
        createChoppingBlockRecipe(ModBlocks.CRIMSON_CHOPPING_STEM.asItem(), Items.CRIMSON_STEM);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_CRIMSON_CHOPPING_STEM.asItem(), Items.STRIPPED_CRIMSON_STEM);
        createChoppingBlockRecipe(ModBlocks.WARPED_CHOPPING_STEM.asItem(), Items.WARPED_STEM);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_WARPED_CHOPPING_STEM.asItem(), Items.STRIPPED_WARPED_STEM);

        createChoppingBlockRecipe(ModBlocks.BAMBOO_CHOPPING_BLOCK.asItem(), Items.BAMBOO_BLOCK);
        createChoppingBlockRecipe(ModBlocks.STRIPPED_BAMBOO_CHOPPING_BLOCK.asItem(), Items.STRIPPED_BAMBOO_BLOCK);

        // Chopping chain: any item in a wood's log tag gives 4 planks, one plank gives 1 stair,
        // one stair gives 2 slabs, and any wooden slab gives 4 sticks. Traced from one oak log,
        // that is 4 planks, 4 stairs, 8 slabs and 32 sticks.
        createChoppingItemResult(Items.OAK_PLANKS, ItemTags.OAK_LOGS, 4);
        createChoppingItemResult(Items.SPRUCE_PLANKS, ItemTags.SPRUCE_LOGS, 4);
        createChoppingItemResult(Items.BIRCH_PLANKS, ItemTags.BIRCH_LOGS, 4);
        createChoppingItemResult(Items.JUNGLE_PLANKS, ItemTags.JUNGLE_LOGS, 4);
        createChoppingItemResult(Items.ACACIA_PLANKS, ItemTags.ACACIA_LOGS, 4);
        createChoppingItemResult(Items.DARK_OAK_PLANKS, ItemTags.DARK_OAK_LOGS, 4);
        createChoppingItemResult(Items.MANGROVE_PLANKS, ItemTags.MANGROVE_LOGS, 4);
        createChoppingItemResult(Items.CHERRY_PLANKS, ItemTags.CHERRY_LOGS, 4);
        createChoppingItemResult(Items.CRIMSON_PLANKS, ItemTags.CRIMSON_STEMS, 4);
        createChoppingItemResult(Items.WARPED_PLANKS, ItemTags.WARPED_STEMS, 4);

        // The two-argument overload fixes the result count at 1, so each plank chops into a single
        // stair.
        createChoppingItemResult(Items.OAK_STAIRS, Items.OAK_PLANKS);
        createChoppingItemResult(Items.SPRUCE_STAIRS, Items.SPRUCE_PLANKS);
        createChoppingItemResult(Items.BIRCH_STAIRS, Items.BIRCH_PLANKS);
        createChoppingItemResult(Items.JUNGLE_STAIRS, Items.JUNGLE_PLANKS);
        createChoppingItemResult(Items.ACACIA_STAIRS, Items.ACACIA_PLANKS);
        createChoppingItemResult(Items.DARK_OAK_STAIRS, Items.DARK_OAK_PLANKS);
        createChoppingItemResult(Items.MANGROVE_STAIRS, Items.MANGROVE_PLANKS);
        createChoppingItemResult(Items.CHERRY_STAIRS, Items.CHERRY_PLANKS);
        createChoppingItemResult(Items.CRIMSON_STAIRS, Items.CRIMSON_PLANKS);
        createChoppingItemResult(Items.WARPED_STAIRS, Items.WARPED_PLANKS);

        createChoppingItemResult(Items.OAK_SLAB, Items.OAK_STAIRS, 2);
        createChoppingItemResult(Items.SPRUCE_SLAB, Items.SPRUCE_STAIRS, 2);
        createChoppingItemResult(Items.BIRCH_SLAB, Items.BIRCH_STAIRS, 2);
        createChoppingItemResult(Items.JUNGLE_SLAB, Items.JUNGLE_STAIRS, 2);
        createChoppingItemResult(Items.ACACIA_SLAB, Items.ACACIA_STAIRS, 2);
        createChoppingItemResult(Items.DARK_OAK_SLAB, Items.DARK_OAK_STAIRS, 2);
        createChoppingItemResult(Items.MANGROVE_SLAB, Items.MANGROVE_STAIRS, 2);
        createChoppingItemResult(Items.CHERRY_SLAB, Items.CHERRY_STAIRS, 2);
        createChoppingItemResult(Items.CRIMSON_SLAB, Items.CRIMSON_STAIRS, 2);
        createChoppingItemResult(Items.WARPED_SLAB, Items.WARPED_STAIRS, 2);

        // Uses the slab tag rather than one recipe per wood, so a single recipe covers every item
        // in ItemTags.WOODEN_SLABS.
        createChoppingItemResult(Items.STICK, ItemTags.WOODEN_SLABS, 4);
    }

    /**
     * Crafts two chopping blocks from one wood item, two wooden rods and one string-tag item laid
     * out diagonally; the unlock criterion needs both the wood and a plain stick to be held.
     */
    private void createChoppingBlockRecipe(Item result, Item wood) {
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result, 2)
                .unlockedBy("has", InventoryChangeTrigger.TriggerInstance.hasItems(wood, Items.STICK))
                .define('S', Tags.Items.RODS_WOODEN)
                .define('W', wood)
                .define('F', Tags.Items.STRINGS)
                .pattern("SW")
                .pattern("FS")
                .save(recipeOutput);
    }

    private void createChoppingItemResult(Item result, Item storedItem) {
        createChoppingItemResult(result, storedItem, 1);
    }

    /**
     * Shared by the single-item overloads; count sets how many results one chop gives, for example
     * 2 slabs per stair.
     */
    private void createChoppingItemResult(Item result, Item storedItem, int count) {
        ModRecipeBuilders.choppingRecipeBuilder(result, storedItem)
                .unlockedBy("has", InventoryChangeTrigger.TriggerInstance.hasItems(storedItem))
                .setResultAmount(count)
                .save(recipeOutput);
    }

    /**
     * Tag version: the input is any item in tagKey, and the inherited has(tagKey) unlocks the
     * recipe when the player obtains any member of the tag.
     */
    private void createChoppingItemResult(Item result, TagKey<Item> tagKey, int count) {
        ModRecipeBuilders.choppingRecipeBuilder(result, tagKey)
                .unlockedBy("has", has(tagKey))
                .setResultAmount(count)
                .save(recipeOutput);
    }

    /**
     * Registers one chopping recipe per input, all with the same result and count.
     */
    private void createChoppingItemResult(Item result, int count, Item... items) {
        for (int i = 0; i < items.length; i++) {
            // With result OAK_SLAB and inputs OAK_STAIRS then OAK_PLANKS, the first recipe keeps
            // the result's default id and the second gets that id plus "_from_oak_planks".
            var item = items[i];

            // Every input after the first gets a "_from_<input>" suffix so recipe ids stay unique
            ModRecipeBuilders.choppingRecipeBuilder(result, item)
                    .unlockedBy("has", InventoryChangeTrigger.TriggerInstance.hasItems(item))
                    .setResultAmount(count)
                    .save(recipeOutput, i > 0 ? RecipeBuilder.getDefaultRecipeId(result).withSuffix("_from_" + RecipeBuilder.getDefaultRecipeId(item).getPath()) : RecipeBuilder.getDefaultRecipeId(result));
        }
    }

    /**
     * Unwraps both DeferredItems with asItem() and hands them to the inherited Item-based
     * netheriteSmithing.
     */
    private void netheriteSmithing(RecipeOutput recipeOutput, DeferredItem<?> ingredientItem, RecipeCategory recipeCategory, DeferredItem<?> resultItem) {
        netheriteSmithing(recipeOutput, ingredientItem.asItem(), recipeCategory, resultItem.asItem());
    }

    /**
     * Hatchet shape: string top-left, material top-right and stick bottom-right; this overload
     * takes one exact item as the material.
     */
    private void registerHatchet(DeferredItem<?> item, ItemLike material) {
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, item)
                .unlockedBy("has_stick", InventoryChangeTrigger.TriggerInstance.hasItems(Items.STICK))
                .define('X', Tags.Items.STRINGS)
                .define('Y', material)
                .define('Z', Items.STICK)
                .pattern("XY")
                .pattern(" Z")
                .save(recipeOutput);
    }

    /**
     * Same shape as the ItemLike overload, but Y matches any item in the tag; X likewise takes any
     * item in Tags.Items.STRINGS, while Z accepts only vanilla sticks.
     */
    private void registerHatchet(DeferredItem<?> item, TagKey<Item> material) {
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, item)
                .unlockedBy("has_stick", InventoryChangeTrigger.TriggerInstance.hasItems(Items.STICK))
                .define('X', Tags.Items.STRINGS)
                .define('Y', material)
                .define('Z', Items.STICK)
                .pattern("XY")
                .pattern(" Z")
                .save(recipeOutput);
    }
}
