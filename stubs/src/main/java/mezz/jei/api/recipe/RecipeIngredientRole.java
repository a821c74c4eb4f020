// Stand-in for JEI's mezz.jei.api.recipe.RecipeIngredientRole: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT, CATALYST
}
