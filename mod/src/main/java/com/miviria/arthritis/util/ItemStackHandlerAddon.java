/*
 * Extends the item handler with whole-inventory helpers: dropping all contents at a position,
 * clearing every slot, reading the first or last slot, and handing the first slot's stack to a
 * player. An optional per-slot limit replaces the default stack limit only when positive;
 * constructors without it leave it at 0, keeping the parent's limit.
 */
package com.miviria.arthritis.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class ItemStackHandlerAddon extends ItemStackHandler {

    private int stackLimit;

    public ItemStackHandlerAddon() {
        super(1);
    }

    public ItemStackHandlerAddon(int slots) {
        super(slots);
    }

    public ItemStackHandlerAddon(int slots, int stackLimit) {
        super(slots);
        this.stackLimit = stackLimit;
    }

    public void dropAll(Level world, BlockPos pos) {
        for (int i = 0; i < this.getSlots(); i++) {
            // Setting each slot to its own stack runs the slot's change handling before the raw
            // stacks list is dropped.
            this.setStackInSlot(i, this.getStackInSlot(i));
        }
        Containers.dropContents(world, pos, this.stacks);
    }

    public ItemStack getFirst() {
        return getStackInSlot(0);
    }

    public ItemStack getLast() {
        // With zero slots this index is -1, which is out of range.
        return getStackInSlot(this.getSlots() - 1);
    }

    /**
     * An empty hand takes the stored item back.
     */
    public InteractionResult takeFirst(Level level, Player player) {
        // Returns PASS when the first slot is empty. On the server the stack is copied before
        // clear() empties every slot, not just the first, then goes to the player or is dropped if
        // there's no room; the client only reports success.
        if (getFirst().isEmpty()) return InteractionResult.PASS;
        if (!level.isClientSide()) {
            ItemStack stored = getFirst().copy();
            clear();
            if (!player.addItem(stored)) player.drop(stored, false);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    public void clear() {
        for (int i = 0; i < this.getSlots(); i++) {
            this.setStackInSlot(i, ItemStack.EMPTY);
        }
    }

    @Override
    protected int getStackLimit(int slot, @NotNull ItemStack stack) {
        // e.g. stackLimit 1 caps each slot at one item; 0 or negative defers to the parent's
        // limit.
        return stackLimit > 0 ? stackLimit : super.getStackLimit(slot, stack);
    }

    @Override
    protected void onContentsChanged(int slot) {
        super.onContentsChanged(slot);
    }
}
