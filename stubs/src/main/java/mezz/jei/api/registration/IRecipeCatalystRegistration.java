// Stand-in for JEI's mezz.jei.api.registration.IRecipeCatalystRegistration: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalysts(RecipeType<?> recipeType, ItemStack... ingredients);
}
