// Stand-in for Minecraft's net.minecraft.core.NonNullList: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

// withSize lists are fixed in size and clear() resets them to the default.
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    protected NonNullList(List<E> list, E defaultValue) { this.list = list; this.defaultValue = defaultValue; }

    public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>(), null); }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> withSize(int size, E defaultValue) {
        Object[] values = new Object[size];
        Arrays.fill(values, Objects.requireNonNull(defaultValue));
        return new NonNullList<>((List<E>) Arrays.asList(values), defaultValue);
    }

    public E get(int index) { return list.get(index); }

    public E set(int index, E value) { return list.set(index, Objects.requireNonNull(value)); }

    public void add(int index, E value) { list.add(index, Objects.requireNonNull(value)); }

    public E remove(int index) { return list.remove(index); }

    public int size() { return list.size(); }

    public void clear() {
        if (defaultValue == null) list.clear();
        else list.replaceAll(e -> defaultValue);
    }
}
