// Stand-in for Minecraft's net.minecraft.world.item.FireChargeItem: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

public class FireChargeItem extends Item {
    /**
     * Using it does nothing here; the game's sets fire where it is used.
     */
    public FireChargeItem(Item.Properties properties) {
        super(properties);
    }
}
