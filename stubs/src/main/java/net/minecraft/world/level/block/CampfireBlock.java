// Stand-in for Minecraft's net.minecraft.world.level.block.CampfireBlock: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    private final int fireDamage;

    public CampfireBlock(boolean spawnParticles, int fireDamage, BlockBehaviour.Properties properties) {
        super(properties);
        this.fireDamage = fireDamage;
        registerDefaultState(stateDefinition.any().setValue(LIT, true));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIT); }

    /**
     * Checks only for an unlit CampfireBlock, while the game checks the campfire tag and also
     * refuses waterlogged campfires.
     */
    public static boolean canLight(BlockState state) { return state.getBlock() instanceof CampfireBlock && !state.getValue(LIT); }
}
