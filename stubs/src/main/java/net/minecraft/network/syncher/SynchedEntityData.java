// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData: only what the Arthritis mod uses, written from its calls.
package net.minecraft.network.syncher;

// The mod defines no synced data, so it holds nothing.
public class SynchedEntityData {
    public static class Builder {
        public Builder(Object owner) {}
    }
}
