// Stand-in for NeoForge's net.neoforged.neoforge.items.ItemStackHandler: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.items;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }

    public int getSlots() { return stacks.size(); }

    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int taken = Math.min(Math.min(amount, existing.getMaxStackSize()), existing.getCount());
        if (taken <= 0) return ItemStack.EMPTY;
        if (!simulate) {
            stacks.set(slot, taken == existing.getCount() ? ItemStack.EMPTY : existing.copyWithCount(existing.getCount() - taken));
            onContentsChanged(slot);
        }
        return existing.copyWithCount(taken);
    }

    protected int getStackLimit(int slot, ItemStack stack) { return Math.min(99, stack.getMaxStackSize()); }

    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).isEmpty() && stacks.get(i).save(provider) instanceof CompoundTag itemTag) {
                itemTag.putInt("Slot", i);
                items.add(itemTag);
            }
        }
        CompoundTag nbt = new CompoundTag();
        nbt.put("Items", items);
        nbt.putInt("Size", stacks.size());
        return nbt;
    }

    /**
     * Unlike NeoForge, whose handler calls onLoad after reading the tag, this stub runs no hook
     * once loading finishes.
     */
    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag nbt) {
        stacks = NonNullList.withSize(nbt.contains("Size") ? nbt.getInt("Size") : stacks.size(), ItemStack.EMPTY);
        ListTag items = nbt.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag itemTag = items.getCompound(i);
            int slot = itemTag.getInt("Slot");
            if (slot >= 0 && slot < stacks.size()) ItemStack.parse(provider, itemTag).ifPresent(stack -> stacks.set(slot, stack));
        }
    }

    protected void onContentsChanged(int slot) { }
}
