// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component displayName = Component.empty();
    private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
    private DisplayItemsGenerator generator = (parameters, output) -> { };

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return displayName; }

    public ItemStack getIconItem() { return icon.get(); }

    // host: runs the tab's displayItems generator and returns what it put in the tab
    public List<ItemStack> buildContents() {
        List<ItemStack> contents = new ArrayList<>();
        // The generator always gets hasPermissions false, and every stack lands in one list, where
        // the real Output also takes a tab visibility and fills a separate search-tab set.
        generator.accept(new ItemDisplayParameters(false), contents::add);
        return contents;
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder title(Component displayName) { tab.displayName = displayName; return this; }

        public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }

        public Builder displayItems(DisplayItemsGenerator generator) { tab.generator = generator; return this; }

        public CreativeModeTab build() { return tab; }
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }
}
