// Stand-in for Minecraft's net.minecraft.world.entity.MobCategory: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER("monster", false),
    CREATURE("creature", true),
    AMBIENT("ambient", true),
    AXOLOTLS("axolotls", true),
    UNDERGROUND_WATER_CREATURE("underground_water_creature", true),
    WATER_CREATURE("water_creature", true),
    WATER_AMBIENT("water_ambient", true),
    MISC("misc", true);

    private final String name;
    private final boolean isFriendly;

    MobCategory(String name, boolean isFriendly) {
        this.name = name;
        this.isFriendly = isFriendly;
    }

    public String getName() { return name; }
    public boolean isFriendly() { return isFriendly; }
}
