/*
 * Declares two creative-mode tabs in the arthritis namespace. The main tab lists ModItems'
 * finished items and the experimental tab lists its experimental items, each in registration order
 * because both lists are linked sets. init must hook the register onto the mod event bus before
 * the tabs exist.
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

	public static final Supplier<CreativeModeTab> ARTHRITIS = CREATIVE_MODE_TABS.register("arthritis", () -> CreativeModeTab.builder()
			.title(Component.translatable("item_group.arthritis.main"))
			.icon(() -> new ItemStack(ModItems.FLINT_HATCHET.asItem()))
			.displayItems((params, output) -> ModItems.FINISHED_LIST.forEach(item -> output.accept(item.get())))
			.build());

	public static final Supplier<CreativeModeTab> ARTHRITIS_EXPERIMENTAL = CREATIVE_MODE_TABS.register("arthritis_experimental", () -> CreativeModeTab.builder()
			.title(Component.translatable("item_group.arthritis.experimental"))
			.icon(() -> new ItemStack(ModItems.NETHERITE_HATCHET.asItem()))
			.displayItems((params, output) -> ModItems.EXPERIMENTAL_LIST.forEach(item -> output.accept(item.get())))
			.build());

	public static void init(IEventBus bus) {
		CREATIVE_MODE_TABS.register(bus);
	}

}
