// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData: only what the Arthritis mod uses, written from its calls.
package net.minecraft.network.syncher;

/** An entity's synced data; the mod defines none, so it holds nothing. */
public class SynchedEntityData {
    private SynchedEntityData() {
    }

    public static class Builder {
        public Builder(Object owner) {
        }

        public SynchedEntityData build() {
            return new SynchedEntityData();
        }
    }
}
