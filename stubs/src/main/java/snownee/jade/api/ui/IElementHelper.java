// Stand-in for Jade's snownee.jade.api.ui.IElementHelper: only what the Arthritis mod uses, written from its calls.
package snownee.jade.api.ui;

import net.minecraft.world.item.ItemStack;

public interface IElementHelper {
    IElement item(ItemStack stack, float scale);

    static IElementHelper get() {
        return ItemStackElement::new;
    }
}
