// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlotGroup: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity;

import java.util.Locale;

/**
 * Unlike Minecraft, ARMOR here also matches BODY, not only humanoid armor.
 */
public enum EquipmentSlotGroup {
    ANY, MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR, BODY;

    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) { return valueOf(slot.name()); }

    public boolean test(EquipmentSlot slot) {
        return switch (this) {
            case ANY -> true;
            case HAND -> slot.ordinal() <= EquipmentSlot.OFFHAND.ordinal();
            case ARMOR -> slot.ordinal() > EquipmentSlot.OFFHAND.ordinal();
            default -> name().equals(slot.name());
        };
    }

    public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
