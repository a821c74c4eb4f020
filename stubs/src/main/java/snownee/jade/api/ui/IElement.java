// Stand-in for Jade's snownee.jade.api.ui.IElement: only what the Arthritis mod uses, written from its calls.
package snownee.jade.api.ui;

import net.minecraft.world.phys.Vec2;

public interface IElement {
    IElement size(Vec2 size);
    IElement translate(Vec2 translation);
    IElement message(String message);
}
