// Stand-in for JEI's mezz.jei.api.gui.builder.IRecipeLayoutBuilder: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role);
}
