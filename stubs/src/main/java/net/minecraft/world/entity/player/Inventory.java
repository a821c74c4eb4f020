// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

// 36 item slots (0-8 the hotbar), 4 armor slots and the offhand.
public class Inventory {
    public static final int INVENTORY_SIZE = 36;
    public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public int selected;
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public static boolean isHotbarSlot(int slot) { return slot >= 0 && slot < 9; }

    public ItemStack getSelected() { return isHotbarSlot(selected) ? items.get(selected) : ItemStack.EMPTY; }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i;
        return -1;
    }

    // the selected slot first, then the others, that can take more of this stack
    public int getSlotWithRemainingSpace(ItemStack stack) {
        if (hasRemainingSpaceForItem(getSelected(), stack)) return selected;
        for (int i = 0; i < items.size(); i++) if (hasRemainingSpaceForItem(items.get(i), stack)) return i;
        return -1;
    }

    private boolean hasRemainingSpaceForItem(ItemStack destination, ItemStack origin) {
        return !destination.isEmpty() && ItemStack.isSameItemSameComponents(destination, origin)
                && destination.getMaxStackSize() > 1 && destination.getCount() < destination.getMaxStackSize();
    }

    // moves what fits into the inventory out of the stack; true if anything moved (creative players take all)
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        if (stack.getDamageValue() > 0) {
            int slot = getFreeSlot();
            if (slot >= 0) {
                items.set(slot, stack.copy());
                stack.setCount(0);
                return true;
            }
            if (player.getAbilities().instabuild) {
                stack.setCount(0);
                return true;
            }
            return false;
        }
        int before;
        int start = stack.getCount();
        do {
            before = stack.getCount();
            stack.setCount(addResource(stack));
        } while (!stack.isEmpty() && stack.getCount() < before);
        if (stack.getCount() == start && player.getAbilities().instabuild) {
            stack.setCount(0);
            return true;
        }
        return stack.getCount() < start;
    }

    // returns how many of the stack are left over
    private int addResource(ItemStack stack) {
        int count = stack.getCount();
        int slot = getSlotWithRemainingSpace(stack);
        if (slot == -1) slot = getFreeSlot();
        if (slot == -1) return count;
        ItemStack existing = items.get(slot);
        if (existing.isEmpty()) {
            int moved = Math.min(count, stack.getMaxStackSize());
            items.set(slot, stack.copyWithCount(moved));
            return count - moved;
        }
        int moved = Math.min(count, existing.getMaxStackSize() - existing.getCount());
        existing.grow(moved);
        return count - moved;
    }

    public int getContainerSize() { return items.size() + armor.size() + offhand.size(); }

    // slots 0-35 items, 36-39 armor, 40 offhand
    public ItemStack getItem(int slot) {
        if (slot < items.size()) return items.get(slot);
        slot -= items.size();
        if (slot < armor.size()) return armor.get(slot);
        return offhand.get(slot - armor.size());
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < items.size()) {
            items.set(slot, stack);
            return;
        }
        slot -= items.size();
        if (slot < armor.size()) armor.set(slot, stack);
        else offhand.set(slot - armor.size(), stack);
    }

    public int countItem(net.minecraft.world.item.Item item) {
        int count = 0;
        for (int i = 0; i < getContainerSize(); i++) if (getItem(i).is(item)) count += getItem(i).getCount();
        return count;
    }
}
