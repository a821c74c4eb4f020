// Stand-in for JEI's mezz.jei.api.recipe.IFocusGroup: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
