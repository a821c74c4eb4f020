/*
 * Registers the mod's items: tier-based hatchets, simple materials, a firestarter and medical
 * items. Each goes through registerWithTab, which queues it on the deferred register and appends
 * it to ITEM_LIST, the ordered set the creative tab reads, so declaration order here is tab order.
 * The static fields run as the class loads, before init hands the register to the bus.
 */
package com.miviria.arthritis.common.registry.item;

import com.google.common.collect.Sets;
import com.miviria.arthritis.common.item.BandageItem;
import com.miviria.arthritis.common.item.EffectApplicableItem;
import com.miviria.arthritis.common.item.FirestarterItem;
import com.miviria.arthritis.common.item.HatchetItem;
import com.miviria.arthritis.common.item.PebbleItem;
import com.miviria.arthritis.common.registry.ModEffects;

import java.util.LinkedHashSet;
import java.util.function.Supplier;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("arthritis");

    protected static LinkedHashSet<DeferredItem<? extends Item>> ITEM_LIST = Sets.newLinkedHashSet();

    /**
     * Entry point for any item that should be listed in the creative tab; the returned holder
     * resolves only after the item registry fires.
     */
    public static <I extends Item> DeferredItem<I> registerWithTab(String name, Supplier<? extends I> supplier) {
        DeferredItem<I> item = ITEMS.register(name, supplier);
        ITEM_LIST.add(item);
        return item;
    }

    public static DeferredItem<Item> registerSimpleItem(String name) {
        return registerWithTab(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Attributes come from AxeItem.createAttributes, which adds damage to the tier's attack bonus
     * and adds speed to the base attack speed of 4. Example: flint gives 3.5 + 1 = 4.5 extra
     * damage, and -2.4 leaves 1.6 attacks per second.
     */
    private static DeferredItem<HatchetItem> createHatchet(String name, Tier tier, float damage, float speed) {
        return registerWithTab(name, () -> new HatchetItem(tier, new Item.Properties().attributes(AxeItem.createAttributes(tier, damage, speed))));
    }

    public static void init(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
    //hatchets
    public static final DeferredItem<HatchetItem> FLINT_HATCHET = createHatchet("flint_hatchet", ModMaterials.FLINT.get(), 3.5f, -2.4f);

    public static final DeferredItem<HatchetItem> IRON_HATCHET = createHatchet("iron_hatchet", Tiers.IRON, 3f, -2.325f);
    public static final DeferredItem<HatchetItem> GOLDEN_HATCHET = createHatchet("golden_hatchet", Tiers.GOLD, 3f, -2.25f);
    public static final DeferredItem<HatchetItem> DIAMOND_HATCHET = createHatchet("diamond_hatchet", Tiers.DIAMOND, 2.5f, -2.25f);
    public static final DeferredItem<HatchetItem> NETHERITE_HATCHET = createHatchet("netherite_hatchet", Tiers.NETHERITE, 2.5f, -2.25f);

    //misc
    public static final DeferredItem<Item> PEBBLE = registerWithTab("pebble", PebbleItem::new);
    /**
     * Plain items with default properties, listed in the tab like the rest.
     */
    public static final DeferredItem<Item> FLINT_SHARD = registerSimpleItem("flint_shard");
    public static final DeferredItem<Item> FIBER = registerSimpleItem("fiber");

    //firestarter
    public static final DeferredItem<FirestarterItem> FIRESTARTER = registerWithTab("firestarter", FirestarterItem::new);

    //medicine
    public static final DeferredItem<BandageItem> CRUDE_BANDAGE = registerWithTab("crude_bandage", () -> new BandageItem(new Item.Properties(), 1, ModEffects.BANDAGED, 160, 0, 40));
    public static final DeferredItem<BandageItem> BANDAGE = registerWithTab("bandage", () -> new BandageItem(new Item.Properties(), 4, ModEffects.BANDAGED, 800, 1, 20));
    public static final DeferredItem<EffectApplicableItem> CRUDE_SPLINT = registerWithTab("crude_splint", () -> new EffectApplicableItem(new Item.Properties(), ModEffects.SPLINTED, 160, 0, 40));
    public static final DeferredItem<EffectApplicableItem> SPLINT = registerWithTab("splint", () -> new EffectApplicableItem(new Item.Properties(), ModEffects.SPLINTED, 800, 0, 20));

}
