package com.miviria.arthritis.common.registry;

import com.miviria.arthritis.common.item.FirestarterItem;
import com.miviria.arthritis.common.item.HatchetItem;
import com.miviria.arthritis.common.item.PebblesItem;
import com.miviria.arthritis.common.registry.item.ModMaterials;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Declares the mod's items and its creative tab on two deferred registers, which init attaches to
 * an event bus. Hatchets are built by a shared helper from a tier plus damage and speed offsets.
 * The tab's contents name the registered items in display order.
 */
public class ModItems {

    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("arthritis");
    private static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, "arthritis");

    public static final DeferredItem<Item> PEBBLES = ITEMS.register("pebbles", PebblesItem::new);
    /**
     * registerSimpleItem builds a plain Item with default properties, so the shard and fiber have
     * no behaviour of their own.
     */
    public static final DeferredItem<Item> FLINT_SHARD = ITEMS.registerSimpleItem("flint_shard");
    public static final DeferredItem<Item> FIBER = ITEMS.registerSimpleItem("fiber");
    public static final DeferredItem<FirestarterItem> FIRESTARTER = ITEMS.register("firestarter", FirestarterItem::new);

    // TOOLS
    public static final DeferredItem<HatchetItem> FLINT_HATCHET = createHatchet("flint_hatchet", ModMaterials.FLINT.get(), 3.5f, -2.4f);
    /**
     * Iron: the tier's attack bonus of 2.0 plus 3.0 gives a +5 damage modifier, or 6 with the
     * player's base of 1. Speed is 4 - 2.325 = 1.675 attacks per second.
     */
    public static final DeferredItem<HatchetItem> IRON_HATCHET = createHatchet("iron_hatchet", Tiers.IRON, 3.0f, -2.325f);
    public static final DeferredItem<HatchetItem> GOLDEN_HATCHET = createHatchet("golden_hatchet", Tiers.GOLD, 3.0f, -2.25f);
    public static final DeferredItem<HatchetItem> DIAMOND_HATCHET = createHatchet("diamond_hatchet", Tiers.DIAMOND, 2.5f, -2.25f);
    public static final DeferredItem<HatchetItem> NETHERITE_HATCHET = createHatchet("netherite_hatchet", Tiers.NETHERITE, 2.5f, -2.25f);

    // Creative Tab
    public static final Supplier<CreativeModeTab> ARTHRITIS = CREATIVE_MODE_TABS.register("arthritis", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.arthritis.main"))
            .icon(() -> new ItemStack(FLINT_HATCHET.asItem()))
            .displayItems((params, output) -> {

                // This lambda runs when the tab contents are built, after registration, so the
                // deferred items resolve. The order of the accept calls is the order shown in the
                // tab.
                output.accept(FLINT_HATCHET);
                output.accept(IRON_HATCHET);
                output.accept(GOLDEN_HATCHET);
                output.accept(DIAMOND_HATCHET);
                output.accept(NETHERITE_HATCHET);

                output.accept(FLINT_SHARD);
                output.accept(PEBBLES);
                output.accept(FIBER);

                output.accept(FIRESTARTER);

            }).build()
    );

    /**
     * Call once with the mod event bus; the items and the tab are created only when the registry
     * events fire.
     */
    public static void init(IEventBus eventBus) {
        ITEMS.register(eventBus);
        CREATIVE_MODE_TABS.register(eventBus);
    }

    // for ease of use
    private static DeferredItem<HatchetItem> createHatchet(String name, Tier tier, float damageBonus, float attackSpeedBonus) {
        // The item is built lazily, but the tier argument is evaluated when the field initializes,
        // so ModMaterials.FLINT.get() runs while ModItems loads.
        return ITEMS.register(name,
                () -> new HatchetItem(tier, new Item.Properties().attributes(
                        AxeItem.createAttributes(tier, damageBonus, attackSpeedBonus))));
    }

}
