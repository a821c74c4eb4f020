// Stand-in for JEI's mezz.jei.api.gui.ingredient.IRecipeSlotsView: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.gui.ingredient;

import java.util.List;
import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeSlotsView {
    List<IRecipeSlotView> getSlotViews(RecipeIngredientRole role);
}
