/*
 * Defines the JEI page for chopping recipes on a 96 by 54 area. setRecipe places three slots: the
 * first ingredient as input at the top left, the last ingredient as catalyst below it, and the
 * result on the right. draw paints the slot frames at the same centres and a static arrow in the
 * middle, so the slot centres in both methods must be changed together.
 */
package com.miviria.arthritis.compat.jei.recipe;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipe;
import com.miviria.arthritis.common.registry.block.ModBlocks;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.placement.HorizontalAlignment;
import mezz.jei.api.gui.placement.VerticalAlignment;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChoppingBlockRecipeCategory implements IRecipeCategory<ChoppingRecipe> {
    public static final ResourceLocation UID = Arthritis.id("chopping");
    /**
     * This is the key the plugin passes to addRecipes and addRecipeCatalysts to send chopping
     * recipes and catalysts to this category.
     */
    public static final RecipeType<ChoppingRecipe> RECIPE_TYPE = new RecipeType<>(UID, ChoppingRecipe.class);

    private static final int width = 96;
    private static final int height = 54;

    private final IDrawable icon;
    private final IDrawableStatic arrow;
    private final IDrawableStatic plus;
    private final IDrawableStatic slot;

    public ChoppingBlockRecipeCategory(IGuiHelper helper) {
        // The oak chopping log's item is used as the category's tab icon.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.OAK_CHOPPING_LOG.asItem()));
        this.arrow = helper.getRecipeArrow();
        this.plus = helper.getRecipePlusSign();
        this.slot = helper.getSlotDrawable();
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public @NotNull RecipeType<ChoppingRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("arthritis.jei.chopping");
    }

    @Override
    public @Nullable IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ChoppingRecipe recipe, @NotNull IFocusGroup focuses) {
        // Each setPosition centres the slot on a 1 by 1 box at the given point, so (24, 13) is the
        // slot's centre rather than its corner. getFirst throws NoSuchElementException if the
        // recipe has no ingredients.
        builder.addSlot(RecipeIngredientRole.INPUT)
                .setPosition(24, 13, 1, 1, HorizontalAlignment.CENTER, VerticalAlignment.CENTER)
                .addIngredients(recipe.getIngredients().getFirst());

        // With a single ingredient, getFirst and getLast return the same one, so it appears as
        // both the input and the catalyst.
        builder.addSlot(RecipeIngredientRole.CATALYST)
                .setPosition(24, 40, 1, 1, HorizontalAlignment.CENTER, VerticalAlignment.CENTER)
                .addIngredients(recipe.getIngredients().getLast());

        builder.addSlot(RecipeIngredientRole.OUTPUT)
                .setPosition(72, 27, 1, 1, HorizontalAlignment.CENTER, VerticalAlignment.CENTER)
                .addItemStack(recipe.result());
    }

    @Override
    public void draw(@NotNull ChoppingRecipe recipe, @NotNull IRecipeSlotsView recipeSlotsView, @NotNull GuiGraphics guiGraphics, double mouseX, double mouseY) {

        // This centres the arrow; for an arrow 24 wide and 17 tall it gives (36, 18), with integer
        // division dropping the half pixel.
        arrow.draw(guiGraphics, (width - arrow.getWidth()) /2, (height - arrow.getHeight()) / 2);
        // Each frame's top-left is the slot centre minus half the frame size, plus one; with an
        // 18-pixel frame, the catalyst frame lands at (16, 32).
        slot.draw(guiGraphics, 24 - (slot.getWidth() / 2) + 1, 40 - (slot.getHeight() / 2) + 1);
        slot.draw(guiGraphics,24 - (slot.getWidth() / 2) + 1, 13 - (slot.getHeight() / 2) + 1);
        slot.draw(guiGraphics,72 - (slot.getWidth() / 2) + 1, 27 - (slot.getHeight() / 2) + 1);
    }
}
