// Stand-in for Minecraft's net.minecraft.world.level.block.StonecutterBlock: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class StonecutterBlock extends Block {
    public StonecutterBlock(BlockBehaviour.Properties properties) { super(properties); }
}
