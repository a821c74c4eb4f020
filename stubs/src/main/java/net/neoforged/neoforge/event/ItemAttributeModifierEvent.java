// Stand-in for NeoForge's net.neoforged.neoforge.event.ItemAttributeModifierEvent: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

// Fired when an item stack's attribute modifiers are computed; listeners add or remove modifiers.
public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    private final List<Entry> modifiers;

    public ItemAttributeModifierEvent(ItemStack stack, List<Entry> defaultModifiers) {
        this.stack = stack;
        this.modifiers = new ArrayList<>(defaultModifiers);
    }

    public ItemAttributeModifierEvent(ItemStack stack) {
        this(stack, List.of());
    }

    public ItemStack getItemStack() {
        return stack;
    }

    // Adds the modifier unless one with the same id is already on that attribute; returns whether it was added.
    public boolean addModifier(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
        for (Entry entry : modifiers) {
            if (entry.attribute().equals(attribute) && entry.modifier().id().equals(modifier.id()))
                return false;
        }
        modifiers.add(new Entry(attribute, modifier, slot));
        return true;
    }

    public boolean removeModifier(Holder<Attribute> attribute, net.minecraft.resources.ResourceLocation id) {
        return modifiers.removeIf(entry -> entry.attribute().equals(attribute) && entry.modifier().id().equals(id));
    }

    // host: the resulting modifiers, defaults first, in order
    public List<Entry> getModifiers() {
        return Collections.unmodifiableList(modifiers);
    }

    public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
    }
}
