// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: only what the Arthritis mod uses, written from its calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import net.minecraft.locale.Language;

public final class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }

    // host: the translation key (null for a literal text) and its arguments
    public String getKey() { return key; }

    public Object[] getArgs() { return args; }

    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(text);
        if (key != null) {
            String pattern = Language.getInstance().getOrDefault(key);
            try {
                // The whole pattern goes through String.format, so specifiers such as %d work
                // here; vanilla's translation parser accepts only %s, %n$s and %%.
                builder.append(String.format(Locale.ROOT, pattern, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
            } catch (IllegalFormatException e) {
                builder.append(pattern);
            }
        }
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    @Override
    public String toString() { return getString(); }
}
