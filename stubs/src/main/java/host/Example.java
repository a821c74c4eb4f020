// The start: loads the mod in the stand-in host, lists what it registered, and plays one second of a singleplayer game.
package host;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Example {
    public static void main(String[] args) throws Exception {
        Host host = new Host();
        String mod = host.container.getModId();
        for (Registry<?> registry : BuiltInRegistries.all()) {
            List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(mod)).map(ResourceLocation::getPath).sorted().toList();
            if (!ids.isEmpty()) System.out.println(registry.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.stream().toList())
            System.out.println("tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.buildContents().stream().map(Example::describe).toList());
        host.container.getConfigs().forEach(config -> System.out.println("config " + config.getType() + ": "
                + ((ModConfigSpec) config.getSpec()).getValues().stream().map(value -> value.getPath() + "=" + value.get()).toList()));

        for (int join = 1; join <= 2; join++) {
            ServerPlayer player = host.join("Steve");
            for (int tick = 0; tick < 20; tick++) host.tick();
            System.out.println("join " + join + ": inventory " + player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).map(Example::describe).toList()
                    + ", health " + player.getHealth() + "/" + player.getMaxHealth());
            host.leave();
        }
    }

    private static String describe(ItemStack stack) {
        return stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem());
    }
}
