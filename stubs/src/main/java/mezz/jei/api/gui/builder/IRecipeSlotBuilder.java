// Stand-in for JEI's mezz.jei.api.gui.builder.IRecipeSlotBuilder: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api.gui.builder;

import mezz.jei.api.gui.placement.HorizontalAlignment;
import mezz.jei.api.gui.placement.VerticalAlignment;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder setPosition(int x, int y, int width, int height, HorizontalAlignment h, VerticalAlignment v);
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
    IRecipeSlotBuilder addItemStack(ItemStack itemStack);
}
