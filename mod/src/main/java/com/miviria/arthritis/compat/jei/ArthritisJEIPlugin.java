/*
 * Registers the chopping and drying recipe views with JEI, which finds the class through its
 * @JeiPlugin annotation. The categories are added first. Then every loaded chopping and drying
 * recipe is handed to JEI under each category's RECIPE_TYPE, and the blocks that perform those
 * recipes are registered as catalysts under the same types. The RECIPE_TYPE constants tie the
 * recipes and catalysts to the matching category.
 */
package com.miviria.arthritis.compat.jei;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipe;
import com.miviria.arthritis.common.recipe.drying.DryingRecipe;
import com.miviria.arthritis.common.registry.block.ModBlocks;
import com.miviria.arthritis.common.registry.recipe.ModRecipeTypes;
import com.miviria.arthritis.compat.jei.recipe.ChoppingBlockRecipeCategory;
import com.miviria.arthritis.compat.jei.recipe.DryingNetBlockRecipeCategory;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class ArthritisJEIPlugin implements IModPlugin {

    public @NotNull
    ResourceLocation getPluginUid() {
        return Arthritis.id("jei");
    }

    @Override
    public void registerCategories(@NotNull IRecipeCategoryRegistration registration) {
        IModPlugin.super.registerCategories(registration);

        registration.addRecipeCategories(new ChoppingBlockRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new DryingNetBlockRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }


    @Override
    public void registerRecipes(@NotNull IRecipeRegistration registration) {
        IModPlugin.super.registerRecipes(registration);

        // Recipes come from the client world's recipe manager, so with no world loaded no chopping
        // or drying recipes are registered at all.
        if(Minecraft.getInstance().level == null) return;

        RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();

        // The RecipeHolder wrappers are unwrapped because the categories are typed on the recipe
        // classes themselves.
        List<ChoppingRecipe> choppingRecipes = recipeManager.getAllRecipesFor(ModRecipeTypes.CHOPPING.get()).stream().map(RecipeHolder::value).toList();
        List<DryingRecipe> dryingRecipes = recipeManager.getAllRecipesFor(ModRecipeTypes.DRYING.get()).stream().map(RecipeHolder::value).toList();

        registration.addRecipes(ChoppingBlockRecipeCategory.RECIPE_TYPE, choppingRecipes);
        registration.addRecipes(DryingNetBlockRecipeCategory.RECIPE_TYPE, dryingRecipes);
    }

    @Override
    public void registerRecipeCatalysts(@NotNull IRecipeCatalystRegistration registration) {
        ModBlocks.getBlocks().forEach(deferredBlock -> {
            ResourceLocation id = deferredBlock.getId();
            String path = id.getPath();

            // Matching is done on the registry path text, so any registered block whose path
            // contains "chopping" becomes a catalyst without being listed here.
            if(path.contains("chopping")) {
                registration.addRecipeCatalysts(ChoppingBlockRecipeCategory.RECIPE_TYPE, new ItemStack(deferredBlock.asItem()));
            }
        });

        // The drying net is a single block, so it is added directly rather than through the path
        // scan above.
        registration.addRecipeCatalysts(DryingNetBlockRecipeCategory.RECIPE_TYPE, new ItemStack(ModBlocks.DRYING_NET.asItem()));
    }
}
