// Stand-in for JEI's mezz.jei.api.gui.ingredient.IRecipeSlotView: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.gui.ingredient;

import java.util.Optional;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotView {
    Optional<ItemStack> getDisplayedItemStack();
}
