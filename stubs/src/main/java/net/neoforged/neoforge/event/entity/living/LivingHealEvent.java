// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.living.LivingHealEvent: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingHealEvent extends LivingEvent implements ICancellableEvent {
    private float amount;

    public LivingHealEvent(LivingEntity entity, float amount) { super(entity); this.amount = amount; }

    public float getAmount() { return amount; }

    public void setAmount(float amount) { this.amount = amount; }
}
