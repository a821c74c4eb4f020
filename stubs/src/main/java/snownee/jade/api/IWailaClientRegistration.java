// Stand-in for Jade's snownee.jade.api.IWailaClientRegistration: only what the Arthritis mod uses, written from its calls.
package snownee.jade.api;

import net.minecraft.world.level.block.Block;

public interface IWailaClientRegistration {
    void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass);
}
