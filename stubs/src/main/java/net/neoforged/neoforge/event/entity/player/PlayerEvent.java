// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.player.PlayerEvent: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.event.entity.player;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.event.entity.living.LivingEvent;

public abstract class PlayerEvent extends LivingEvent {
    protected PlayerEvent(Player player) { super(player); }

    @Override
    public Player getEntity() { return (Player) super.getEntity(); }

    public static class BreakSpeed extends PlayerEvent implements ICancellableEvent {
        private final BlockState state;
        private final float originalSpeed;
        private float newSpeed;
        private final BlockPos pos;

        public BreakSpeed(Player player, BlockState state, float original, BlockPos pos) {
            super(player);
            this.state = state;
            this.originalSpeed = original;
            this.newSpeed = original;
            this.pos = pos;
        }

        public BlockState getState() { return state; }

        public float getOriginalSpeed() { return originalSpeed; }

        public float getNewSpeed() { return newSpeed; }

        public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }

        public Optional<BlockPos> getPosition() { return Optional.ofNullable(pos); }
    }

    public static class Clone extends PlayerEvent {
        private final Player original;

        public Clone(Player player, Player original) { super(player); this.original = original; }

        public Player getOriginal() { return original; }
    }

    public static class LoadFromFile extends PlayerEvent {
        public LoadFromFile(Player player) { super(player); }
    }

    public static class PlayerChangeGameModeEvent extends PlayerEvent implements ICancellableEvent {
        private final GameType newGameMode;

        public PlayerChangeGameModeEvent(Player player, GameType newGameMode) { super(player); this.newGameMode = newGameMode; }

        public GameType getNewGameMode() { return newGameMode; }
    }
}
