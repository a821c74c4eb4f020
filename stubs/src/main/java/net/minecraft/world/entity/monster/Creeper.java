// Stand-in for Minecraft's net.minecraft.world.entity.monster.Creeper: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

// The real one is a Monster that swells and explodes once ignited; here ignition is only a state.
public class Creeper extends LivingEntity {
    private boolean ignited;
    private boolean powered;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public boolean isIgnited() { return ignited; }

    public void ignite() { ignited = true; }

    public boolean isPowered() { return powered; }

    // host: the real one is charged by lightning
    public void setPowered(boolean powered) { this.powered = powered; }

    @Override
    public SoundSource getSoundSource() { return SoundSource.HOSTILE; }
}
