// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

// Per item, the tick its cooldown ends; the player ticks it.
public class ItemCooldowns {
    private final Map<Item, Integer> endTimes = new HashMap<>();
    private int tickCount;

    public boolean isOnCooldown(Item item) { return endTimes.getOrDefault(item, 0) > tickCount; }

    public void addCooldown(Item item, int ticks) { endTimes.put(item, tickCount + ticks); }

    public void tick() {
        tickCount++;
        endTimes.values().removeIf(end -> end <= tickCount);
    }
}
