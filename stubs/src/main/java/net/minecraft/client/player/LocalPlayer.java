// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

// The client's own player.
public class LocalPlayer extends Player {
    protected final Minecraft minecraft;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
        super(level, name);
        this.minecraft = minecraft;
    }

    @Override
    public boolean isLocalPlayer() {
        return true;
    }

    // host: asked before sprinting starts. Of the real checks, the stand-in keeps "not using an item" and "not riding".
    public boolean canStartSprinting() {
        return !isUsingItem() && !isPassenger();
    }
}
