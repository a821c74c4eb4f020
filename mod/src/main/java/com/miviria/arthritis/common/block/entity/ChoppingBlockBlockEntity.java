/*
 * Keeps the chopping block's single item, saves it with the chunk under "Inventory" and syncs it
 * to clients for the renderer. Each change to the slot marks the entity dirty and, on the server,
 * sends a block update whose packet carries the entity's full saved tag.
 */
package com.miviria.arthritis.common.block.entity;

import com.miviria.arthritis.common.registry.block.ModBlockEntityTypes;
import com.miviria.arthritis.util.ItemStackHandlerAddon;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class ChoppingBlockBlockEntity extends BlockEntity {
    /**
     * Each slot change made through the handler's setters reaches this hook.
     */
    public final ItemStackHandlerAddon INVENTORY = new ItemStackHandlerAddon(1, 1) {
        @Override
        protected void onContentsChanged(int slot) {
            ChoppingBlockBlockEntity.this.setChanged();
            // Runs only on the server and only once a level is set; sendBlockUpdated resends the
            // block, and with it this entity's update packet, to clients watching it.
            if (ChoppingBlockBlockEntity.this.level != null && !level.isClientSide) {
                ChoppingBlockBlockEntity.this.level.sendBlockUpdated(ChoppingBlockBlockEntity.this.getBlockPos(), ChoppingBlockBlockEntity.this.getBlockState(), ChoppingBlockBlockEntity.this.getBlockState(), Block.UPDATE_ALL);
            }
        }
    };

    public ChoppingBlockBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntityTypes.CHOPPING_LOG.get(), pos, blockState);
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.saveAdditional(tag, registries);
        // The key must match the one loadAdditional reads back.
        tag.put("Inventory", this.INVENTORY.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.loadAdditional(tag, registries);
        INVENTORY.deserializeNBT(registries, tag.getCompound("Inventory"));
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet built by create takes its data from getUpdateTag.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        // Sends the same data as a save, the inventory included, so clients learn the item to
        // draw.
        return this.saveWithoutMetadata(registries);
    }
}
