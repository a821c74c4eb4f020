// Stand-in for Minecraft's net.minecraft.network.chat.Component: only what the Arthritis mod uses, written from its calls.
package net.minecraft.network.chat;

// A text: literal or translatable (looked up in Language when read), plus appended siblings.
public interface Component {
    String getString();

    static MutableComponent translatable(String key, Object... args) { return new MutableComponent("", key, args); }

    static MutableComponent literal(String text) { return new MutableComponent(text, null, new Object[0]); }

    static MutableComponent empty() { return literal(""); }
}
