// Stand-in for JEI's mezz.jei.api.helpers.IGuiHelper: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredientType;

public interface IGuiHelper {
    <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
    IDrawableStatic getRecipeArrow();
    IDrawableStatic getRecipePlusSign();
    IDrawableStatic getSlotDrawable();
    IDrawableStatic getRecipeFlameFilled();
    IDrawableAnimated createAnimatedRecipeArrow(int ticksPerCycle);
}
