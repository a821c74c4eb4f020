// Stand-in for NeoForge's net.neoforged.neoforge.network.handling.IPayloadContext: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

// host: one per side; player() is that side's player
public interface IPayloadContext {
    Player player();

    CompletableFuture<Void> enqueueWork(Runnable task);

    void disconnect(Component reason);
}
