/*
 * Fluent builders that data generation uses to emit drying and chopping recipes together with
 * their unlock advancements. Each builder extends SimpleRecipeBuilder and keeps its own
 * recipe-specific fields. In save, each builder creates its recipe record and an advancement that
 * awards the recipe when any criterion is met, then hands both to the RecipeOutput. The static
 * factories at the bottom wrap plain items into a one-count result stack and an Ingredient.
 */
package com.miviria.arthritis.common.recipe;

import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipe;
import com.miviria.arthritis.common.recipe.drying.DryingRecipe;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModRecipeBuilders {

    public static class DryingRecipeBuilder extends SimpleRecipeBuilder {
        private final Ingredient ingredient;
        private int dryingTime;

        public DryingRecipeBuilder(final ItemStack result, final Ingredient ingredient) {
            super(result);
            this.ingredient = ingredient;
            // This default drying time is used unless dryingTime is called, and it is passed
            // unchanged to DryingRecipe.
            this.dryingTime = 6000;
        }

        public DryingRecipeBuilder dryingTime(final int tick) {
            this.dryingTime = tick;
            return this;
        }

        /**
         * Overridden only to narrow the return type, so chained calls keep the DryingRecipeBuilder
         * methods available.
         */
        @Override
        public @NotNull DryingRecipeBuilder unlockedBy(@NotNull final String name, @NotNull final Criterion<?> criterion) {
            super.unlockedBy(name, criterion);
            return this;
        }

        @Override
        public @NotNull DryingRecipeBuilder group(@Nullable final String group) {
            super.group(group);
            return this;
        }

        @Override
        public void save(final RecipeOutput output, @NotNull final ResourceLocation id) {
            // The has_the_recipe criterion with OR requirements means the advancement fires as
            // soon as the recipe is unlocked, or as soon as any criterion from the inherited
            // criteria map is met.
            final Advancement.Builder advancement = output.advancement()
                    .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                    .rewards(AdvancementRewards.Builder.recipe(id))
                    .requirements(AdvancementRequirements.Strategy.OR);
            criteria.forEach(advancement::addCriterion);
            final DryingRecipe recipe = new DryingRecipe(this.ingredient, this.result, this.dryingTime);
            // The advancement id gets a recipes/ prefix and a _from_drying suffix, so the id
            // mymod:jerky yields mymod:recipes/jerky_from_drying.
            output.accept(id, recipe, advancement.build(id.withPrefix("recipes/").withSuffix("_from_drying")));
        }
    }

    public static class ChoppingRecipeBuilder extends SimpleRecipeBuilder {
        private final Ingredient storedItem;
        private Ingredient tool;

        public ChoppingRecipeBuilder(final ItemStack result, final Ingredient storedItem) {
            super(result);
            this.storedItem = storedItem;
            // The tool defaults to any item in the axes item tag until setTool replaces it.
            this.tool = Ingredient.of(ItemTags.AXES);
        }

        /**
         * Replaces the result with a copy that holds the given count and the same item, so it must
         * be called before save to affect the stored recipe.
         */
        public ChoppingRecipeBuilder setResultAmount(final int amount) {
            this.result = this.result.copyWithCount(amount);
            return this;
        }

        public ChoppingRecipeBuilder setTool(final Item item) {
            this.tool = Ingredient.of(item);
            return this;
        }

        public ChoppingRecipeBuilder setTool(final TagKey<Item> itemTag) {
            this.tool = Ingredient.of(itemTag);
            return this;
        }

        @Override
        public @NotNull ChoppingRecipeBuilder unlockedBy(@NotNull final String name, @NotNull final Criterion<?> criterion) {
            super.unlockedBy(name, criterion);
            return this;
        }

        @Override
        public @NotNull ChoppingRecipeBuilder group(@Nullable final String group) {
            super.group(group);
            return this;
        }

        @Override
        public void save(final RecipeOutput output, @NotNull final ResourceLocation id) {
            final Advancement.Builder advancement = output.advancement()
                    .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                    .rewards(AdvancementRewards.Builder.recipe(id))
                    .requirements(AdvancementRequirements.Strategy.OR);
            criteria.forEach(advancement::addCriterion);
            final ChoppingRecipe recipe = new ChoppingRecipe(this.storedItem, this.result, this.tool);
            // Unlike drying, no suffix is added here, so the id mymod:planks yields the
            // advancement mymod:recipes/planks.
            output.accept(id, recipe, advancement.build(id.withPrefix("recipes/")));
        }
    }

    public static DryingRecipeBuilder dryingRecipeBuilder(final Item item, final Item ingredient) {
        return new DryingRecipeBuilder(new ItemStack(item), Ingredient.of(ingredient));
    }

    /**
     * Both chopping factories start with a one-item result that setResultAmount can raise; the tag
     * overload lets any item in the tag be chopped.
     */
    public static ChoppingRecipeBuilder choppingRecipeBuilder(final Item result, final Item from) {
        return new ChoppingRecipeBuilder(new ItemStack(result), Ingredient.of(from));
    }

    public static ChoppingRecipeBuilder choppingRecipeBuilder(final Item result, final TagKey<Item> tagKey) {
        return new ChoppingRecipeBuilder(new ItemStack(result), Ingredient.of(tagKey));
    }

}
