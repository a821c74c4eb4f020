// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: only what the Arthritis mod uses, written from its calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// A missing or mistyped key reads as 0 / false / "" / a new empty compound or list, like the real one.
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte getId() { return TAG_COMPOUND; }

    public Tag put(String key, Tag value) { return tags.put(key, value); }

    public Tag get(String key) { return tags.get(key); }

    public void remove(String key) { tags.remove(key); }

    public Set<String> getAllKeys() { return tags.keySet(); }

    public boolean isEmpty() { return tags.isEmpty(); }

    public boolean contains(String key) { return tags.containsKey(key); }

    public boolean contains(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && (tag.getId() == type || type == TAG_ANY_NUMERIC && tag instanceof NumericTag);
    }

    public void putBoolean(String key, boolean value) { tags.put(key, new ByteTag((byte) (value ? 1 : 0))); }

    public void putInt(String key, int value) { tags.put(key, new IntTag(value)); }

    public void putFloat(String key, float value) { tags.put(key, new FloatTag(value)); }

    public void putString(String key, String value) { tags.put(key, new StringTag(value)); }

    private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0; }

    public boolean getBoolean(String key) { return number(key).byteValue() != 0; }

    public int getInt(String key) { return number(key).intValue(); }

    public float getFloat(String key) { return number(key).floatValue(); }

    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }

    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag getList(String key, int elementType) {
        return tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getFirst().getId() == elementType) ? list : new ListTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value.copy()));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag other && tags.equals(other.tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Gives Java's map format, {key=value}; Minecraft's gives SNBT text.
     */
    @Override
    public String toString() { return tags.toString(); }
}
