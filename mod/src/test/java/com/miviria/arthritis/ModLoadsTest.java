/*
 * Boots the shared host and checks that the mod loaded the way NeoForge loads it: what sits in
 * each registry under the mod's namespace, how the two creative tabs are filled, the config
 * values, screen, network payloads and renderers, which mixin handlers were woven in, the entity
 * attribute defaults, and the one-time pebble. Most tests only read registries and host records,
 * and the two that join a player leave again before they finish.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.arthritis.common.registry.ModAttributes;
import host.Host;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.ModConfigSpec;
import org.junit.jupiter.api.Test;

/** The mod loads in the host as NeoForge loads it. */
class ModLoadsTest {
    /**
     * Keeps only entries in the "arthritis" namespace and returns their paths, so counts ignore
     * vanilla entries.
     */
    private static Set<String> ids(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("arthritis")).map(ResourceLocation::getPath).collect(Collectors.toSet());
    }

    /**
     * Builds the tab's contents now and names each stack by its item's registry path.
     */
    private static List<String> tab(String name) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(Arthritis.id(name)).buildContents().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
    }

    /**
     * The item registry holds all 23 block paths as item paths as well. The main tab's 32 entries
     * and the experimental tab's 5 add up to the 37 items, with the firestarter only in the
     * experimental tab.
     */
    @Test
    void registersEveryEntryAndFillsTheTabs() throws Exception {
        Game.host();
        Set<String> blocks = ids(BuiltInRegistries.BLOCK);
        assertEquals(23, blocks.size());
        assertTrue(blocks.containsAll(Set.of("drying_net", "oak_chopping_log", "stripped_bamboo_chopping_block", "warped_chopping_stem")));
        assertEquals(37, ids(BuiltInRegistries.ITEM).size());
        assertTrue(ids(BuiltInRegistries.ITEM).containsAll(blocks));
        assertTrue(ids(BuiltInRegistries.ITEM).containsAll(Set.of("flint_hatchet", "iron_hatchet", "golden_hatchet", "diamond_hatchet", "netherite_hatchet",
                "pebble", "flint_shard", "fiber", "dried_fiber", "firestarter", "crude_bandage", "bandage", "crude_splint", "splint")));
        assertEquals(Set.of("drying_net", "chopping_log"), ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(Set.of("rideable"), ids(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(Set.of("afterburn", "bleed", "cripple", "fracture", "insomnia", "bandaged", "splinted"), ids(BuiltInRegistries.MOB_EFFECT));
        assertEquals(Set.of("bleed", "fracture"), ids(BuiltInRegistries.ATTRIBUTE));
        assertEquals(Set.of("entity.parry", "block.chop", "entity.bone_break"), ids(BuiltInRegistries.SOUND_EVENT));
        assertEquals(Set.of("drying", "chopping"), ids(BuiltInRegistries.RECIPE_TYPE));
        assertEquals(Set.of("drying", "chopping"), ids(BuiltInRegistries.RECIPE_SERIALIZER));

        List<String> main = tab("arthritis");
        assertEquals(32, main.size());
        assertTrue(main.containsAll(blocks) && main.contains("pebble") && !main.contains("firestarter"));
        assertEquals(List.of("firestarter", "crude_bandage", "bandage", "crude_splint", "splint"), tab("arthritis_experimental"));
    }

    /**
     * The config values are joined as path=value in the order the specs list them, so adding,
     * moving or changing a default breaks this string. The payload list keeps registration order
     * and the direction of each. The two block entity renderers match the two block entity types.
     */
    @Test
    void registersConfigsScreenPayloadsAndRenderers() throws Exception {
        Host host = Game.host();
        String values = host.container.getConfigs().stream().flatMap(config -> ((ModConfigSpec) config.getSpec()).getValues().stream())
                .map(value -> value.getPath() + "=" + value.get()).collect(Collectors.joining(","));
        assertEquals("damageCooldown=10,breakingDamage=1.5,minimumHardness=0.7,disableFoodPoisoning=false,foodPoisonProbability=0.75,"
                + "foodPoisonAmplifier=0,disableAfterburn=false,disableBleed=false,disableCripple=false,disableFracture=false,disableInsomnia=false,"
                + "disableHardBlockWarning=false,renderCustomHearts=true,enableFeedbacker=false", values);
        IConfigScreenFactory factory = host.container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(host.container, null));

        assertEquals(List.of("arthritis:block_breaking_data>server", "arthritis:custom_shader_data>client", "arthritis:send_dust_particle>client"),
                host.payloads.stream().map(r -> r.type().id() + (r.toServer() ? ">server" : ">client")).toList());
        assertEquals(2, host.renderers.blockEntityRenderers.size());
        assertTrue(host.renderers.entityRenderers.containsKey(BuiltInRegistries.ENTITY_TYPE.get(Arthritis.id("rideable"))));
    }

    @Test
    void appliesTheListedMixins() throws Exception {
        Game.host();
        Map<Class<?>, String> targets = Map.of(LivingEntity.class, "startUsingItem", Item.class, "finishUsingItem", BlockBehaviour.class, "entityInside",
                Player.class, "attack", LocalPlayer.class, "canStartSprinting", Gui.class, "renderHeart");
        // An injected handler is found as a declared method whose name starts with handler$ and
        // ends with the target method's name, so renaming a target method would hide its handler
        // from this check.
        targets.forEach((target, method) -> assertTrue(Arrays.stream(target.getDeclaredMethods())
                .anyMatch(m -> m.getName().startsWith("handler$") && m.getName().endsWith(method)), target + " " + method));
    }

    /**
     * sanitizeValue clamps the bleed chance to 0 through 1. Mobs get their type's chances without
     * being added to the world: zombie 0.3 bleed and 0.125 fracture, iron golem 0 and 0.75, player
     * 0 and 0.
     */
    @Test
    void givesEntitiesTheirBleedAndFractureChances() throws Exception {
        Host host = Game.host();
        assertEquals(1.0, ModAttributes.BLEED_CHANCE.value().sanitizeValue(2.0));
        assertEquals(0.0, ModAttributes.BLEED_CHANCE.value().sanitizeValue(-1.0));
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, host.server) {};
        LivingEntity golem = new LivingEntity(EntityType.IRON_GOLEM, host.server) {};
        Player player = host.join("Alex");
        host.leave();
        assertEquals(List.of(0.3, 0.125, 0.0, 0.75, 0.0, 0.0), List.of(
                zombie.getAttributeValue(ModAttributes.BLEED_CHANCE), zombie.getAttributeValue(ModAttributes.FRACTURE_CHANCE),
                golem.getAttributeValue(ModAttributes.BLEED_CHANCE), golem.getAttributeValue(ModAttributes.FRACTURE_CHANCE),
                player.getAttributeValue(ModAttributes.BLEED_CHANCE), player.getAttributeValue(ModAttributes.FRACTURE_CHANCE)));
    }

    /**
     * Joining twice under the name Steve counts the second as a returning player: the first join
     * gets one pebble and the second an empty inventory.
     */
    @Test
    void givesAPebbleOnTheFirstJoinOnly() throws Exception {
        Host host = Game.host();
        Player first = host.join("Steve");
        host.tick();
        host.leave();
        Player second = host.join("Steve");
        host.tick();
        host.leave();
        assertEquals(List.of("arthritis:pebble"), first.getInventory().items.stream().filter(stack -> !stack.isEmpty())
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList());
        assertTrue(second.getInventory().items.stream().allMatch(ItemStack::isEmpty));
    }
}
