// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

// The 36 item slots (0-8 the hotbar); armor and offhand stay with the entity here.
public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public int selected;
    public final Player player;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getSelected() { return items.get(selected); }

    // moves what fits out of the stack: into stacks of the same item (the selected one first), then empty slots;
    // true if anything moved (a creative player takes a stack that does not fit at all)
    public boolean add(ItemStack stack) {
        int start = stack.getCount();
        for (int slot; !stack.isEmpty() && (slot = slotFor(stack)) >= 0; ) {
            ItemStack there = items.get(slot);
            int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - (there.isEmpty() ? 0 : there.getCount()));
            if (there.isEmpty()) items.set(slot, stack.copyWithCount(moved));
            else there.grow(moved);
            stack.shrink(moved);
        }
        if (start > 0 && stack.getCount() == start && player.isCreative()) stack.setCount(0);
        return stack.getCount() < start;
    }

    private int slotFor(ItemStack stack) {
        if (hasRoom(getSelected(), stack)) return selected;
        for (int i = 0; i < items.size(); i++) if (hasRoom(items.get(i), stack)) return i;
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i;
        return -1;
    }

    private static boolean hasRoom(ItemStack there, ItemStack stack) {
        return !there.isEmpty() && ItemStack.isSameItemSameComponents(there, stack) && there.getCount() < there.getMaxStackSize();
    }
}
