/*
 * Holds one item on a drying net and, on the server, turns it into a recipe result over time. The
 * inventory's change hook marks the entity changed. The next tick then looks up a drying recipe
 * for the stored item, which fills result and maxProgress or clears them. Each server tick with a
 * recipe adds the block's drying rate to progress, drops the result and empties the slot once
 * progress reaches maxProgress, and sends dust particle packets when the whole percentage rises.
 * State is saved to NBT, and the same tag is sent to clients for rendering.
 */
package com.miviria.arthritis.common.block.entity;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.block.DryingNetBlock;
import com.miviria.arthritis.common.network.data.SendDustColorTransitionData;
import com.miviria.arthritis.common.recipe.drying.DryingRecipe;
import com.miviria.arthritis.common.recipe.drying.DryingRecipeInput;
import com.miviria.arthritis.common.registry.block.ModBlockEntityTypes;
import com.miviria.arthritis.common.registry.recipe.ModRecipeTypes;
import com.miviria.arthritis.util.ItemStackHandlerAddon;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

public class DryingNetBlockEntity extends BlockEntity {
    public final ItemStackHandlerAddon INVENTORY = new ItemStackHandlerAddon(1, 1) {
        @Override
        protected void onContentsChanged(int slot) {
            DryingNetBlockEntity.this.setChanged();
            if (DryingNetBlockEntity.this.level != null && !level.isClientSide) {
                DryingNetBlockEntity.this.level.sendBlockUpdated(DryingNetBlockEntity.this.getBlockPos(), DryingNetBlockEntity.this.getBlockState(), DryingNetBlockEntity.this.getBlockState(), Block.UPDATE_ALL);
            }
        }
    };
    /**
     * Stored rotation in degrees, saved and synced. The renderer turns the item by its negation.
     */
    public float Y_ROT;
    private boolean changed;
    private ItemStack result;
    private float currentProgress;
    private int maxProgress;
    private int previousPercentage;
    private float dryingRate;

    public DryingNetBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntityTypes.DRYING_NET.get(), pos, blockState);
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public float getDryingRate() {
        return dryingRate;
    }

    public ItemStack getResult() {
        return result;
    }

    /**
     * result becomes null and maxProgress 0, which stops tick from advancing progress until a
     * recipe is found again. dryingRate is kept.
     */
    public void reset() {
        this.currentProgress = 0;
        this.result = null;
        this.maxProgress = 0;
        this.previousPercentage = 0;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        this.changed = true;
    }

    public static void onChange(DryingNetBlockEntity blockEntity) {
        blockEntity.changed = false;
        Level level = blockEntity.getLevel();
        if (level != null) {
            RecipeManager recipeManager = level.getRecipeManager();
            ItemStack stored = blockEntity.INVENTORY.getFirst();
            DryingRecipeInput input = new DryingRecipeInput(stored);
            Optional<RecipeHolder<DryingRecipe>> recipeHolder = recipeManager.getRecipeFor(ModRecipeTypes.DRYING.get(), input, level);
            recipeHolder.ifPresentOrElse(dryingRecipeRecipeHolder -> {
                DryingRecipe recipe = dryingRecipeRecipeHolder.value();
                // The result is copied, so the recipe's own stack is not handed to the dropped
                // ItemEntity.
                blockEntity.result = recipe.result().copy();
                blockEntity.maxProgress = recipe.dryingTime();
            }, blockEntity::reset);
        }
    }

    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState blockState, T t) {
        if (t instanceof DryingNetBlockEntity blockEntity) {
            if (blockEntity.changed) onChange(blockEntity);
            // The rate is read every tick, on the client too, before the server-only progress
            // step.
            blockEntity.dryingRate = DryingNetBlock.calculate(level, pos);
            if (blockEntity.maxProgress > 0 && !level.isClientSide()) {
                RandomSource randomSource = level.getRandom();
                boolean hasCeiling = level.dimensionType().hasCeiling();
                boolean canSeeSky = level.canSeeSky(pos);
                // Progress advances only when the net sees the sky or the dimension has a ceiling.
                // It is clamped at 0, so a negative rate cannot push it below zero. Example:
                // dryingTime 200 at rate 1.0 finishes after 200 qualifying ticks.
                if (canSeeSky || hasCeiling) blockEntity.currentProgress = Math.max(blockEntity.currentProgress + blockEntity.dryingRate, 0);
                setChanged(level, pos, blockState);
                // On completion the copied result drops at the block centre, the slot is cleared
                // and reset zeroes the counters.
                if (blockEntity.currentProgress >= blockEntity.maxProgress) {
                    ItemEntity resultEntity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, blockEntity.result);
                    level.addFreshEntity(resultEntity);
                    level.playSound(null, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 1, Arthritis.randomBetween(randomSource, 0.25F));
                    blockEntity.INVENTORY.clear();
                    blockEntity.reset();
                }
                // Example: progress 50 of 200 gives 25. Right after completion both values are 0,
                // 0f/0 is NaN and the int cast gives 0. That matches the reset previousPercentage,
                // so no particles fire.
                int percentage = (int) (blockEntity.getCurrentProgress() / blockEntity.getMaxProgress() * 100);
                // Particles fire only when the whole percentage rises. A drop, such as from a
                // negative rate, leaves previousPercentage unchanged.
                if (percentage != blockEntity.previousPercentage && percentage >= blockEntity.previousPercentage) {
                    blockEntity.previousPercentage = percentage;
                    // Between 0 and 19 packets go to every player, each with a random position
                    // inside the block's footprint, in the lower quarter of its height.
                    for (int i = 0, count = randomSource.nextInt(20); i < count; i++) {
                        PacketDistributor.sendToAllPlayers(new SendDustColorTransitionData(new Vector3f(1), new Vector3f(0.5F, 0.5F, 0.5F),
                                1, new Vector3f(pos.getX() + randomSource.nextFloat(),
                                pos.getY() + (randomSource.nextFloat() / 4), pos.getZ() + randomSource.nextFloat()),
                                new Vector3f(randomSource.nextFloat(), randomSource.nextFloat(), randomSource.nextFloat())));
                    }
                }
            }
        }
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Inventory", this.INVENTORY.serializeNBT(registries));
        tag.putFloat("Progress", this.currentProgress);
        tag.putFloat("YRotation", this.Y_ROT);
        tag.putInt("PreviousPercentage", this.previousPercentage);
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.loadAdditional(tag, registries);
        INVENTORY.deserializeNBT(registries, tag.getCompound("Inventory"));
        currentProgress = tag.getFloat("Progress");
        Y_ROT = tag.getFloat("YRotation");
        previousPercentage = tag.getInt("PreviousPercentage");
        // maxProgress and result are not saved. Marking the entity changed lets the next tick
        // rebuild them from the recipe.
        setChanged();
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        // Clients receive the same fields as a save, so the renderer sees the item and Y_ROT.
        return this.saveWithoutMetadata(registries);
    }
}
