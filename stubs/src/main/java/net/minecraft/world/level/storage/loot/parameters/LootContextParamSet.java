// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.storage.loot.parameters;

// Which context a loot table is rolled in; here only its name ("minecraft:block" ...), written as the table's "type".
public final class LootContextParamSet {
    private final String name;

    LootContextParamSet(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
