// Stand-in for JEI's mezz.jei.api.gui.drawable.IDrawableAnimated: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.gui.drawable;

public interface IDrawableAnimated extends IDrawable {
}
