/*
 * Defines the JEI page for drying recipes on a 96 by 54 area. setRecipe adds one input slot on the
 * left and the result on the right. draw paints a flame under the input and the slot frames, and,
 * when the input slot shows a stack, an animated arrow and the drying time in seconds. Arrows are
 * built lazily for each recipe in the arrows map and reused on later frames.
 */
package com.miviria.arthritis.compat.jei.recipe;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.recipe.drying.DryingRecipe;
import com.miviria.arthritis.common.registry.block.ModBlocks;

import java.util.HashMap;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.placement.HorizontalAlignment;
import mezz.jei.api.gui.placement.VerticalAlignment;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DryingNetBlockRecipeCategory implements IRecipeCategory<DryingRecipe> {
    public static final ResourceLocation UID = Arthritis.id("drying");
    public static final RecipeType<DryingRecipe> RECIPE_TYPE = new RecipeType<>(UID, DryingRecipe.class);

    private static final int width = 96;
    private static final int height = 54;

    /**
     * The helper is kept so that draw can create animated arrows after construction.
     */
    private final IGuiHelper helper;
    private final IDrawable icon;

    // Animated arrows cached per recipe, timed to its drying time
    private final HashMap<DryingRecipe, IDrawableAnimated> arrows = new HashMap<>();

    private final IDrawableStatic flame;
    private final IDrawableStatic slot;

    public DryingNetBlockRecipeCategory(IGuiHelper helper) {
        this.helper = helper;
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.DRYING_NET.asItem()));
        this.flame = helper.getRecipeFlameFilled();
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
    public @NotNull RecipeType<DryingRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("arthritis.jei.drying");
    }

    @Override
    public @Nullable IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, DryingRecipe recipe, @NotNull IFocusGroup focuses) {
        builder.addSlot(RecipeIngredientRole.INPUT)
                .setPosition(24, 20, 1, 1, HorizontalAlignment.CENTER, VerticalAlignment.CENTER)
                .addIngredients(recipe.getIngredients().getFirst());

        builder.addSlot(RecipeIngredientRole.OUTPUT)
                .setPosition(72, 27, 1, 1, HorizontalAlignment.CENTER, VerticalAlignment.CENTER)
                .addItemStack(recipe.result());
    }

    @Override
    public void draw(@NotNull DryingRecipe recipe, @NotNull IRecipeSlotsView recipeSlotsView, @NotNull GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // setRecipe always adds the input slot, and it is the only input, so the first input view
        // is that slot.
        var optional = recipeSlotsView.getSlotViews(RecipeIngredientRole.INPUT).getFirst().getDisplayedItemStack();

        if(optional.isPresent()) {
            // The arrow's animation length is the recipe's dryingTime; each recipe gets its entry
            // on first draw and keeps it afterwards.
            if(!arrows.containsKey(recipe))
                arrows.put(recipe, helper.createAnimatedRecipeArrow(recipe.dryingTime()));

            var arrow = arrows.get(recipe);

            Font font = Minecraft.getInstance().font;
            // Converts ticks to whole seconds at 20 per second, truncated, so 250 ticks gives 12.5
            // and shows "12s".
            String seconds = (int) (recipe.dryingTime() / 20F) + "s";
            // The text is aligned right and bottom in gray without a shadow: x is the area width
            // minus the text width, and y is the height minus one line.
            guiGraphics.drawString(font, seconds, width - font.width(seconds), height - font.lineHeight, 0x808080, false);

            arrow.draw(guiGraphics, (width - arrow.getWidth()) /2, (height - arrow.getHeight()) / 2);
        }

        // Unlike the slot frames, the flame gets no +1 offset; it is centred on (24, 40), below
        // the input at (24, 20).
        flame.draw(guiGraphics, 24 - (flame.getWidth() / 2), 40 - (flame.getHeight() / 2));
        slot.draw(guiGraphics, 24 - (slot.getWidth() / 2) + 1, 20 - (slot.getHeight() / 2) + 1);
        slot.draw(guiGraphics,72 - (slot.getWidth() / 2) + 1, 27 - (slot.getHeight() / 2) + 1);
    }
}
