// Stand-in for Jade's snownee.jade.api.ui.ItemStackElement (real one: snownee.jade.impl.ui): only what the Arthritis mod uses, written from its calls.
package snownee.jade.api.ui;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;

// Records what it is given; the host reads the fields.
public class ItemStackElement implements IElement {
    public final ItemStack stack;
    public final float scale;
    public Vec2 size;
    public Vec2 translation = Vec2.ZERO;
    public String message;

    public ItemStackElement(ItemStack stack, float scale) {
        this.stack = stack;
        this.scale = scale;
        this.size = new Vec2(16 * scale, 16 * scale);
    }

    public IElement size(Vec2 size) { this.size = size; return this; }
    public IElement translate(Vec2 translation) { this.translation = translation; return this; }
    public IElement message(String message) { this.message = message; return this; }
}
