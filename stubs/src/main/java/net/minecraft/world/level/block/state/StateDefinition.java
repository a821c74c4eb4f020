// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

// Every combination of property values, made once; states are looked up by their value map.
public class StateDefinition<O, S> {
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
        // Properties are crossed in the order they were added, while the game orders them by name,
        // so with two or more properties any() can return a different first state.
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> map = new HashMap<>(combo);
                    map.put(property, value);
                    next.add(map);
                }
            }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> combo : combos) states.put(combo, factory.create(owner, Collections.unmodifiableMap(combo)));
    }

    public S any() { return states.values().iterator().next(); }
    public S getState(Map<Property<?>, Comparable<?>> values) { return states.get(values); }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> add(Property<?>... props) {
            // Appends with no checks, while the game rejects duplicate or badly named properties.
            properties.addAll(List.of(props));
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
