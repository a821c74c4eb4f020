// Stand-in for JEI's mezz.jei.api.gui.placement.HorizontalAlignment: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.gui.placement;

public enum HorizontalAlignment {
    CENTER
}
