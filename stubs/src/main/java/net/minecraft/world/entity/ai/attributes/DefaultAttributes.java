// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.DefaultAttributes: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.PLAYER, AttributeSupplier.builder().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).build(),
            EntityType.CREEPER, AttributeSupplier.builder().add(Attributes.MOVEMENT_SPEED, 0.25).build()));

    @Nullable public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }

    // host: e.g. with what EntityAttributeModificationEvent's listeners added
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
