// Stand-in for Jade's snownee.jade.api.IWailaCommonRegistration: only what the Arthritis mod uses, written from its calls.
package snownee.jade.api;

import net.minecraft.world.level.block.Block;

public interface IWailaCommonRegistration {
    void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<? extends Block> blockClass);
}
