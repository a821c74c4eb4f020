// Stand-in for JEI's mezz.jei.api.helpers.IJeiHelpers: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
