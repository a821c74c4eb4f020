// Stand-in for Minecraft's net.minecraft.world.entity.monster.Creeper: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

// Ignition is only a state here (the real one swells and explodes).
public class Creeper extends LivingEntity {
    private boolean ignited, powered;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

    public boolean isIgnited() { return ignited; }
    public void ignite() { ignited = true; }
    public boolean isPowered() { return powered; }
    public void setPowered(boolean powered) { this.powered = powered; } // host: the real one is charged by lightning
    @Override public SoundSource getSoundSource() { return SoundSource.HOSTILE; }
}
