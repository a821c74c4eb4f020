// Stand-in for JEI's mezz.jei.api.gui.placement.VerticalAlignment: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.gui.placement;

public enum VerticalAlignment {
    CENTER
}
