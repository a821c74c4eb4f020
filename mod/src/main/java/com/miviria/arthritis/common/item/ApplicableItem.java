/*
 * Lets a player apply an item to whatever living entity they are looking at, or to themselves if
 * they are looking at none. `use` ray-casts along the player's view, records the chosen target per
 * player and starts the use animation. `finishUsingItem` ray-casts again when the use time runs
 * out. Only if the same entity is still in view does it act: the client shows the "applied"
 * message and the server calls `apply`, which subclasses override to do the real work.
 */
package com.miviria.arthritis.common.item;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;

public abstract class ApplicableItem extends Item {
    /**
     * Target picked in `use`, keyed by player and read back in `finishUsingItem`. It has weak
     * keys, so a player object that is no longer referenced elsewhere does not keep its entry
     * alive. Each new `use` by the same player overwrites the old target.
     */
    private final Map<Player, LivingEntity> applyTo = new WeakHashMap<>();

    public ApplicableItem(Properties properties) {
        super(properties);
    }

    public @NotNull InteractionResultHolder<ItemStack> use(Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {
        // The ray reaches as far as the player's entity interaction range. A block hit, a miss, or
        // a hit on an entity that is not a `LivingEntity` all fall through to the player as the
        // target.
        HitResult result = getHitResult(player, player.entityInteractionRange());
        if (result.getType() == HitResult.Type.ENTITY && result instanceof EntityHitResult entityHitResult && entityHitResult.getEntity() instanceof LivingEntity target) {
            applyTo.put(player, target);
        } else {
            applyTo.put(player, player);
        }

        player.startUsingItem(usedHand);
        // Only the server sends the "apply to" message, so it shows once in the action bar.
        if (!level.isClientSide()) {
            player.displayClientMessage(Component.translatable("arthritis.message.apply_to", applyTo.get(player).getName().getString()), true);
        }

        return InteractionResultHolder.consume(player.getItemInHand(usedHand));
    }

    @Override
    public @NotNull ItemStack finishUsingItem(@NotNull ItemStack stack, Level level, LivingEntity livingEntity) {
        if (livingEntity instanceof Player player) {
            HitResult result = getHitResult(player, player.entityInteractionRange());
            LivingEntity applyTarget;
            if (result.getType() == HitResult.Type.ENTITY && result instanceof EntityHitResult entityHitResult && entityHitResult.getEntity() instanceof LivingEntity target) {
                applyTarget = target;
            } else {
                applyTarget = player;
            }

            // The ray is cast again here, so looking away from the target during the use cancels
            // the application. The item is neither applied nor consumed by this class. For
            // example, using on a pig and then turning to face a wall makes the new target the
            // player, which no longer matches the pig.
            if (applyTarget.equals(applyTo.get(player))) {
                if (level.isClientSide()) {
                    player.displayClientMessage(Component.translatable("arthritis.message.applied_to", applyTarget.getName().getString()), true);
                } else {
                    apply(stack, level, applyTarget, livingEntity);
                }
            }
        }
        return super.finishUsingItem(stack, level, livingEntity);
    }

    /**
     * @return whether if the item application was successful
     */
    public boolean apply(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity appliedTo, @NotNull LivingEntity appliedFrom) {
        return true;
    }

    /**
     * The predicate skips spectators and entities that cannot be picked, so the ray passes through
     * them.
     */
    public HitResult getHitResult(LivingEntity livingEntity, double scale) {
        return ProjectileUtil.getHitResultOnViewVector(livingEntity, entity -> !entity.isSpectator() && entity.isPickable(), scale);
    }
}
