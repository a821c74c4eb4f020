// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private final Map<Holder<Attribute>, AttributeTemplate> attributeModifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;
    private final int color;
    private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    // true keeps the effect, false removes it
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        return true;
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return false;
    }

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeTemplate(id, amount, operation));
        return this;
    }

    public void createModifiers(int amplifier, BiConsumer<Holder<Attribute>, AttributeModifier> output) {
        attributeModifiers.forEach((attribute, template) -> output.accept(attribute, template.create(amplifier)));
    }

    public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {
        attributeModifiers.forEach((attribute, template) -> {
            AttributeInstance instance = attributeMap.getInstance(attribute);
            if (instance != null) {
                instance.removeModifier(template.id());
                instance.addPermanentModifier(template.create(amplifier));
            }
        });
    }

    public void removeAttributeModifiers(AttributeMap attributeMap) {
        attributeModifiers.forEach((attribute, template) -> {
            AttributeInstance instance = attributeMap.getInstance(attribute);
            if (instance != null) instance.removeModifier(template.id());
        });
    }

    public MobEffectCategory getCategory() { return category; }

    public boolean isBeneficial() { return category == MobEffectCategory.BENEFICIAL; }

    public int getColor() { return color; }

    // "effect.<namespace>.<path>" of the id this effect is registered under
    public String getDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
            descriptionId = id == null ? "effect.unregistered_sadface" : "effect." + id.getNamespace() + "." + id.getPath().replace('/', '.');
        }
        return descriptionId;
    }

    public Component getDisplayName() { return Component.translatable(getDescriptionId()); }

    record AttributeTemplate(ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        AttributeModifier create(int amplifier) {
            return new AttributeModifier(id, amount * (amplifier + 1), operation);
        }
    }
}
