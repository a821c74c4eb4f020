// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.Property: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/**
 * Unlike Minecraft, which compares type and name, equality here is identity: two properties built
 * with one name are different map keys.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) { this.name = name; }

    public String getName() { return name; }
    public abstract Collection<T> getPossibleValues();
}
