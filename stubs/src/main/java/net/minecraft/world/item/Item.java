// Stand-in for Minecraft's net.minecraft.world.item.Item: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    protected static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
    protected static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");

    final int maxStackSize;
    final int maxDamage;
    private final ItemAttributeModifiers attributeModifiers;
    @Nullable
    final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        attributeModifiers = properties.attributeModifiers;
        foodProperties = properties.foodProperties;
    }

    @Override
    public Item asItem() { return this; }

    // Food starts eating; anything else passes.
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);
        // Food starts eating even when the player cannot eat, where the real item first checks
        // whether the player can eat and fails if not.
        if (foodProperties == null) return InteractionResultHolder.pass(stack);
        player.startUsingItem(usedHand);
        return InteractionResultHolder.consume(stack);
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    // Food: its effects (by their probability, server side) and one item eaten; hunger is not kept.
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        if (foodProperties == null) return stack;
        if (!level.isClientSide()) {
            for (FoodProperties.PossibleEffect effect : foodProperties.effects()) {
                if (level.getRandom().nextFloat() < effect.probability()) livingEntity.addEffect(effect.effect());
            }
        }
        stack.consume(1, livingEntity);
        return stack;
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) { return foodProperties != null ? foodProperties.eatDurationTicks() : 0; }

    public UseAnim getUseAnimation(ItemStack stack) { return foodProperties != null ? UseAnim.EAT : UseAnim.NONE; }

    public SoundEvent getBreakingSound() { return SoundEvents.ITEM_BREAK; }

    /**
     * This is always false here, so only overrides can report a correct tool, where the real item
     * asks the stack's tool component.
     */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }

    // host: the item's own modifiers, before ItemAttributeModifierEvent adds the mod's
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) { return attributeModifiers; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        ItemAttributeModifiers attributeModifiers = ItemAttributeModifiers.EMPTY;
        FoodProperties foodProperties;

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            maxStackSize = 1;
            return this;
        }

        public Properties attributes(ItemAttributeModifiers attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }

        // host: makes food items (e.g. raw meat for the food-poisoning mixin)
        public Properties food(FoodProperties foodProperties) {
            this.foodProperties = foodProperties;
            return this;
        }
    }
}
