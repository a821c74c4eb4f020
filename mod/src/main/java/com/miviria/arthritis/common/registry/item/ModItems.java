/*
 * Registers the mod's items through one deferred register and sorts each into insertion-ordered
 * sets as it is registered. ModCreativeTabs reads those sets to fill its main and experimental
 * tabs. Every public static item field calls a registerWithTab overload during class
 * initialisation, so the sets are complete once the class has loaded. init must then hand the
 * register to the mod event bus so the suppliers actually run. The hatchet helper derives attack
 * attributes from a tier, and the firestarter and medical items are marked experimental.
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
import net.minecraft.world.item.Item.Properties;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

	private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("arthritis");

	/**
	 * These sets must stay declared above the item fields. Static initialisers run in text order,
	 * so an item field placed earlier would add to a set that is still null.
	 */
	private static LinkedHashSet<DeferredItem<?>> ITEM_LIST = Sets.newLinkedHashSet();
	/**
	 * Holds items that are considered "finished" i.e. not in an experimental state.
	 */
	protected static LinkedHashSet<DeferredItem<?>> FINISHED_LIST = Sets.newLinkedHashSet();
	protected static LinkedHashSet<DeferredItem<?>> EXPERIMENTAL_LIST = Sets.newLinkedHashSet();

	//#########################################
	//------------ITEM REGISTRATION------------
	//#########################################
	public static <I extends Item> DeferredItem<I> registerWithTab(String name, Supplier<? extends I> supplier, boolean experimental) {
		return registerWithTab(name, supplier, false, experimental);
	}

	/**
	 * Each item lands in exactly one of the two tab sets, chosen by experimental. isBlock only
	 * decides whether the item also joins ITEM_LIST, which getItems exposes, so block items still
	 * show in a tab.
	 */
	public static <I extends Item> DeferredItem<I> registerWithTab(String name, Supplier<? extends I> supplier, boolean isBlock, boolean experimental) {
		DeferredItem<I> item = ITEMS.register(name, supplier);
		if(!isBlock) {
			ITEM_LIST.add(item);
		}
		if(experimental) {
			EXPERIMENTAL_LIST.add(item);
		} else {
			FINISHED_LIST.add(item);
		}
		return item;
	}

	/** Will not place this item either in the block section or experimental section of the creative tab. */
	public static <I extends Item> DeferredItem<I> registerWithTab(String name, Supplier<? extends I> supplier) {
		return registerWithTab(name, supplier, false);
	}

	public static DeferredItem<Item> registerSimpleItem(String name) {
		return registerWithTab(name, () -> new Item(new Properties()));
	}

	public static DeferredItem<Item> registerSimpleItem(String name, boolean experimental) {
		return registerWithTab(name, () -> new Item(new Properties()), experimental);
	}

	/**
	 * AxeItem.createAttributes adds damage to the tier's attack damage bonus and treats speed as
	 * an offset from the base attack speed of 4. The flint hatchet therefore gets 3.5 + 1.0 = 4.5
	 * extra damage and 4 - 2.4 = 1.6 attacks per second.
	 */
	private static DeferredItem<HatchetItem> createHatchet(String name, Tier tier, float damage, float speed) {
		return registerWithTab(name, () -> new HatchetItem(tier, new Properties().attributes(AxeItem.createAttributes(tier, damage, speed))));
	}

	//hatchets
	public static final DeferredItem<HatchetItem> FLINT_HATCHET = createHatchet("flint_hatchet", ModMaterials.FLINT.get(), 3.5F, -2.4F);
	public static final DeferredItem<HatchetItem> IRON_HATCHET = createHatchet("iron_hatchet", Tiers.IRON, 3.0F, -2.325F);
	public static final DeferredItem<HatchetItem> GOLDEN_HATCHET = createHatchet("golden_hatchet", Tiers.GOLD, 3.0F, -2.25F);
	public static final DeferredItem<HatchetItem> DIAMOND_HATCHET = createHatchet("diamond_hatchet", Tiers.DIAMOND, 2.5F, -2.25F);
	public static final DeferredItem<HatchetItem> NETHERITE_HATCHET = createHatchet("netherite_hatchet", Tiers.NETHERITE, 2.5F, -2.25F);

	//misc
	public static final DeferredItem<Item> PEBBLE = registerWithTab("pebble", () -> new PebbleItem(new Properties().durability(6)));
	public static final DeferredItem<Item> FLINT_SHARD = registerSimpleItem("flint_shard");
	public static final DeferredItem<Item> FIBER = registerSimpleItem("fiber");
	public static final DeferredItem<Item> DRIED_FIBER = registerSimpleItem("dried_fiber");
	/**
	 * The trailing true marks this item and the medical items below as experimental, so they
	 * appear only in the experimental tab.
	 */
	public static final DeferredItem<FirestarterItem> FIRESTARTER = registerWithTab("firestarter", FirestarterItem::new, true);

	//medical items
	public static final DeferredItem<BandageItem> CRUDE_BANDAGE = registerWithTab("crude_bandage", () -> new BandageItem(new Properties(), 1.0F, ModEffects.BANDAGED, 160, 0, 40), true);
	public static final DeferredItem<BandageItem> BANDAGE = registerWithTab("bandage", () -> new BandageItem(new Properties(), 4.0F, ModEffects.BANDAGED, 800, 1, 20), true);
	public static final DeferredItem<EffectApplicableItem> CRUDE_SPLINT = registerWithTab("crude_splint", () -> new EffectApplicableItem(new Properties(), ModEffects.SPLINTED, 160, 0, 40), true);
	public static final DeferredItem<EffectApplicableItem> SPLINT = registerWithTab("splint", () -> new EffectApplicableItem(new Properties(), ModEffects.SPLINTED, 800, 0, 20), true);

	//#########################################
	//-----------GENERAL FUNCTIONS-------------
	//#########################################
	public static void init(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}

	public static DeferredRegister.Items getRegister() {
		return ITEMS;
	}


	public static LinkedHashSet<DeferredItem<?>> getItems() {
		return ITEM_LIST;
	}

}
