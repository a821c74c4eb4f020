// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    protected final Minecraft minecraft;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
        super(level, name);
        this.minecraft = minecraft;
    }

    public boolean isLocalPlayer() { return true; }

    // host: of the real checks only "not using an item" and "not riding" are kept.
    public boolean canStartSprinting() { return !isUsingItem() && !isPassenger(); }
}
