// Stand-in for Minecraft's net.minecraft.world.level.Level: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

// Block states (air where absent), block entities and entities held in maps and a list.
public class Level implements LevelAccessor {
    public static final int TICKS_PER_DAY = 24000;

    // host: addFreshEntity asks it (e.g. to post EntityJoinLevelEvent); false keeps the entity out
    public static BiPredicate<Level, Entity> joinHook = (level, entity) -> true;

    public final boolean isClientSide;
    private final RegistryAccess registryAccess;
    private final RecipeManager recipeManager;
    private final DimensionType dimensionType;
    private final RandomSource random;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private boolean raining;
    private long gameTime;

    public record PlayedSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record AddedParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
    public record BlockUpdate(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    // host: what was played, shown and updated
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<AddedParticle> particles = new ArrayList<>();
    public final List<BlockUpdate> blockUpdates = new ArrayList<>();
    public final Set<BlockPos> unsaved = new HashSet<>(); // host: where a block entity marked its chunk unsaved

    // host
    public Level(boolean isClientSide, RegistryAccess registryAccess, RecipeManager recipeManager, DimensionType dimensionType, RandomSource random) {
        this.isClientSide = isClientSide;
        this.registryAccess = registryAccess;
        this.recipeManager = recipeManager;
        this.dimensionType = dimensionType;
        this.random = random;
    }

    public Level(boolean isClientSide, RegistryAccess registryAccess, RecipeManager recipeManager) {
        this(isClientSide, registryAccess, recipeManager, new DimensionType(true, false), RandomSource.create());
    }

    public boolean isClientSide() { return isClientSide; }
    public RandomSource getRandom() { return random; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public DimensionType dimensionType() { return dimensionType; }
    public long getGameTime() { return gameTime; }
    public void setRaining(boolean raining) { this.raining = raining; } // host
    // rain falls where the sky is seen and no block stands
    public boolean isRainingAt(BlockPos pos) { return raining && canSeeSky(pos) && getBlockState(pos).isAir(); }

    // the sky is seen unless a full cube stands there or a non-air block stands above in the same column
    public boolean canSeeSky(BlockPos pos) {
        return !Block.isShapeFullBlock(getBlockState(pos).getShape(this, pos)) && blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY());
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Only bit 2 of flags has an effect here: unlike Minecraft, bit 1 sends no neighbour updates,
     * and the new state's onPlace is never called.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!isClientSide) old.onRemove(this, pos, state, false);
        else if (old.hasBlockEntity() && !old.is(state.getBlock())) removeBlockEntity(pos);
        BlockEntity be = blockEntities.get(pos);
        if (be != null) be.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock eb && (be = eb.newBlockEntity(pos, state)) != null) {
            be.setLevel(this);
            blockEntities.put(pos, be);
        }
        if ((flags & 2) != 0) sendBlockUpdated(pos, old, state, flags);
        return true;
    }

    // drops would need loot tables: this stand-in drops nothing
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return !getBlockState(pos).isAir() && setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void blockEntityChanged(BlockPos pos) { unsaved.add(pos); }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.setRemoved();
    }

    /**
     * This only records the update, where Minecraft's server level sends it to the players
     * watching the chunk.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        blockUpdates.add(new BlockUpdate(pos, oldState, newState, flags));
    }

    public boolean addFreshEntity(Entity entity) { return joinHook.test(this, entity) && entities.add(entity); }
    public List<Entity> getEntities() { return entities; }

    public List<? extends Player> players() {
        return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    /**
     * This only records the sound, where Minecraft plays it or sends it to nearby players.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(player, x, y, z, sound, source, volume, pitch));
    }

    /**
     * This only records the particle, where Minecraft's client level would show it.
     */
    public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new AddedParticle(options, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    // host: one game tick -- block entity tickers (as the block's getTicker gives them), removed entities leave
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(be.getBlockPos());
            if (be.isRemoved() || !(state.getBlock() instanceof EntityBlock block) || !be.getType().isValid(state)) continue;
            BlockEntityTicker ticker = block.getTicker(this, state, (BlockEntityType) be.getType());
            if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
        }
        entities.removeIf(Entity::isRemoved);
        gameTime++;
    }
}
