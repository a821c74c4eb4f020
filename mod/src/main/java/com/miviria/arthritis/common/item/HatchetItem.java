/*
 * An axe with no behaviour of its own; the test expects it to chop exactly as an iron axe does.
 */
package com.miviria.arthritis.common.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;

public class HatchetItem extends AxeItem {
    public HatchetItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
