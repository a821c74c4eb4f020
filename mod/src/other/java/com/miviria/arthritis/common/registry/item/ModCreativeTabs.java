/*
 * Registers one creative tab whose icon is the flint hatchet and whose contents are every item
 * added through ModItems.registerWithTab, in registration order because ITEM_LIST is a
 * LinkedHashSet.
 */
package com.miviria.arthritis.common.registry.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {

    private static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, "arthritis");

    public static void init(IEventBus bus) {
        CREATIVE_MODE_TABS.register(bus);
    }

    public static final Supplier<CreativeModeTab> ARTHRITIS = CREATIVE_MODE_TABS.register("arthritis", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.arthritis.main"))
            .icon(() -> new ItemStack(ModItems.FLINT_HATCHET.asItem()))
            .displayItems((parameters, output) -> ModItems.ITEM_LIST.forEach(item -> output.accept(item.get())))
            .build());
}
