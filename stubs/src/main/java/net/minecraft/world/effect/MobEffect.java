// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Keeps an effect's category and attribute modifiers and, scaled by amplifier, puts them on or
 * takes them off an AttributeMap. This stub drops the colour argument, while the real MobEffect
 * keeps it for its colour and particles.
 */
public class MobEffect {
    private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }

    // false removes the effect
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) { return true; }
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
    public boolean isBeneficial() { return category == MobEffectCategory.BENEFICIAL; }

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }

    // the amount grows with the level: amount * (amplifier + 1)
    public void addAttributeModifiers(AttributeMap map, int amplifier) {
        attributeModifiers.forEach((attribute, m) -> {
            AttributeInstance instance = map.getInstance(attribute);
            if (instance == null) return;
            instance.removeModifier(m.id());
            instance.addTransientModifier(new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation()));
        });
    }

    public void removeAttributeModifiers(AttributeMap map) {
        attributeModifiers.forEach((attribute, m) -> {
            AttributeInstance instance = map.getInstance(attribute);
            if (instance != null) instance.removeModifier(m.id());
        });
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
        return "effect." + id.getNamespace() + "." + id.getPath();
    }
}
