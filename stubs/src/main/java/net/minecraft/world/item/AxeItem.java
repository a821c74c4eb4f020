// Stand-in for Minecraft's net.minecraft.world.item.AxeItem: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

// An axe digs the axe-mineable blocks.
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Item.Properties properties) {
        super(tier, BlockTags.MINEABLE_WITH_AXE, properties);
    }
}
