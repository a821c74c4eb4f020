// Stand-in for Minecraft's net.minecraft.world.item.Tiers: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

// Vanilla 1.21.1 values for the tiers the mod names.
public enum Tiers implements Tier {
    IRON(BlockTags.INCORRECT_FOR_IRON_TOOL, 250, 6.0F, 2.0F, 14, Items.IRON_INGOT),
    DIAMOND(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1561, 8.0F, 3.0F, 10, Items.DIAMOND),
    GOLD(BlockTags.INCORRECT_FOR_GOLD_TOOL, 32, 12.0F, 0.0F, 22, Items.GOLD_INGOT),
    NETHERITE(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2031, 9.0F, 4.0F, 15, Items.NETHERITE_INGOT);

    private final TagKey<Block> incorrect;
    private final int uses, enchantmentValue;
    private final float speed, damage;
    private final Item repairItem;

    Tiers(TagKey<Block> incorrect, int uses, float speed, float damage, int enchantmentValue, Item repairItem) {
        this.incorrect = incorrect;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repairItem = repairItem;
    }

    @Override public int getUses() { return uses; }
    @Override public float getSpeed() { return speed; }
    @Override public float getAttackDamageBonus() { return damage; }
    @Override public TagKey<Block> getIncorrectBlocksForDrops() { return incorrect; }
    @Override public int getEnchantmentValue() { return enchantmentValue; }
    /**
     * A new Ingredient is built on each call here, where Minecraft keeps one per tier.
     */
    @Override public Ingredient getRepairIngredient() { return Ingredient.of(repairItem); }
}
