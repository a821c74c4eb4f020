/*
 * Tool tiers for flint items; each constant builds one SimpleTier when the enum loads and get()
 * returns that same instance, so items sharing a constant share its stats.
 */
package com.miviria.arthritis.common.registry.item;

import java.util.function.Supplier;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.SimpleTier;

public enum ModMaterials {
    FLINT(BlockTags.INCORRECT_FOR_STONE_TOOL, 131, 4, 1, 5, () -> Ingredient.of(Items.FLINT)),
    FLINT_SHARD(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 16, 2, 0.5f, 1, () -> Ingredient.of(Items.FLINT));

    private final Tier TIER;

    /**
     * Arguments in order: blocks the tier cannot mine correctly, durability, mining speed, attack
     * damage bonus, enchantability and the repair ingredient, which is supplied lazily.
     */
    ModMaterials(TagKey<Block> incorrectFor, int durability, float speed, float attackDamageBonus, int enchantmentValue, Supplier<Ingredient> supplier) {
        this.TIER = new SimpleTier(incorrectFor, durability, speed, attackDamageBonus, enchantmentValue, supplier);
    }

    public Tier get() {
        return TIER;
    }
}
