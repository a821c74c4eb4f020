// Stand-in for JEI's mezz.jei.api.ingredients.IIngredientType: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
