// Stand-in for NeoForge's net.neoforged.neoforge.common.ModConfigSpec: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;
import net.neoforged.fml.config.IConfigSpec;
import org.apache.commons.lang3.tuple.Pair;

// Values live in memory only; comments and translation keys are not kept.
public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    // host
    public List<ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder comment(String... comment) { return this; }

        public Builder translation(String translationKey) { return this; }

        public <T> ConfigValue<T> define(String path, T defaultValue) { return add(new ConfigValue<>(path, defaultValue)); }

        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }

        // no file to load, so the range is not kept
        public <T extends Comparable<? super T>> ConfigValue<T> defineInRange(String path, T defaultValue, T min, T max) {
            return define(path, defaultValue);
        }

        private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), new ModConfigSpec(List.copyOf(values)));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private T value;

        ConfigValue(String path, T defaultValue) { this.path = path; this.value = defaultValue; }

        /**
         * Returns the default until set is called, unlike NeoForge, which throws if its config is
         * not yet loaded.
         */
        @Override
        public T get() { return value; }

        public void set(T value) { this.value = value; }

        /**
         * Gives the path as the one string passed to define, unlike NeoForge, which returns it as
         * a list of parts.
         */
        public String getPath() { return path; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(String path, boolean defaultValue) { super(path, defaultValue); }

        @Override
        public boolean getAsBoolean() { return get(); }
    }
}
