// Stand-in for NeoForge's net.neoforged.neoforge.common.ModConfigSpec: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

// Values live in memory only: default, optional range, current value. No file format.
public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = Collections.unmodifiableList(values);
    }

    // host/tests: every value of this spec in definition order
    public List<ConfigValue<?>> getValues() {
        return values;
    }

    // host: put every value back to its default
    public void resetToDefaults() {
        values.forEach(ConfigValue::reset);
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";
        private String translation;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }

        public Builder translation(String translationKey) {
            this.translation = translationKey;
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(path, defaultValue, null, null));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, defaultValue, min, max));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            ConfigValue<?> configValue = value;
            configValue.comment = comment;
            configValue.translation = translation;
            comment = "";
            translation = null;
            values.add(configValue);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(new ArrayList<>(values));
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            T result = consumer.apply(this);
            return Pair.of(result, build());
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private final Comparable<T> min;
        private final Comparable<T> max;
        private String comment = "";
        private String translation;
        private T value;

        ConfigValue(String path, T defaultValue, Comparable<T> min, Comparable<T> max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.value = defaultValue;
        }

        @Override
        public T get() {
            return value;
        }

        public T getDefault() {
            return defaultValue;
        }

        public void set(T value) {
            if (value == null || (min != null && min.compareTo(value) > 0) || (max != null && max.compareTo(value) < 0))
                throw new IllegalArgumentException("Value " + value + " is not valid for " + path);
            this.value = value;
        }

        public void reset() {
            this.value = defaultValue;
        }

        public String getPath() {
            return path;
        }

        public String getComment() {
            return comment;
        }

        public String getTranslationKey() {
            return translation;
        }

        public T getMin() {
            return min == null ? null : cast(min);
        }

        public T getMax() {
            return max == null ? null : cast(max);
        }

        @SuppressWarnings("unchecked")
        private T cast(Comparable<T> bound) {
            return (T) bound;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(String path, boolean defaultValue) {
            super(path, defaultValue, null, null);
        }

        @Override
        public boolean getAsBoolean() {
            return get();
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, int min, int max) {
            super(path, defaultValue, min, max);
        }

        public int getAsInt() {
            return get();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double defaultValue, double min, double max) {
            super(path, defaultValue, min, max);
        }

        public double getAsDouble() {
            return get();
        }
    }
}
