/*
 * Covers the mod's data in both directions. One test runs data generation into a temporary folder
 * and reads back the written JSON. Another checks that the host has loaded the same kinds of data.
 * A third builds two recipes in memory and compares them with the loaded copies. Generation starts
 * by posting a GatherDataEvent on the host's mod bus, and running the event's generator writes
 * every file under out. The round-trip test captures recipes through its own RecipeOutput instead
 * of writing files, so it compares recipe objects rather than JSON.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miviria.arthritis.common.recipe.ModRecipeBuilders;
import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipe;
import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipeInput;
import com.miviria.arthritis.common.recipe.drying.DryingRecipe;
import com.miviria.arthritis.common.recipe.drying.DryingRecipeInput;
import com.miviria.arthritis.common.registry.item.ModItems;
import com.miviria.arthritis.common.registry.recipe.ModRecipeTypes;
import com.miviria.arthritis.data.ModDamageTypes;
import host.Host;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Data generation writes what the providers define, and the host reads it back. */
class DataTest {
    /**
     * Reads a generated file relative to the output root and parses it as one JSON object; a file
     * that was not written fails the test with an IOException.
     */
    private static JsonObject json(Path root, String path) throws IOException {
        return JsonParser.parseString(Files.readString(root.resolve(path))).getAsJsonObject();
    }

    @Test
    void generatesRecipesTagsLanguageModelsAndRegistries(@TempDir Path out) throws Exception {
        Host host = Game.host();
        host.modBus.post(new GatherDataEvent(new DataGenerator(out), new ExistingFileHelper(true),
                CompletableFuture.completedFuture(host.registryAccess), true, true)).getGenerator().run();

        JsonObject hatchet = json(out, "data/arthritis/recipe/iron_hatchet.json");
        // The shaped pattern and key are compared as compact JSON text, so entry order matters: X
        // is the strings tag, Y the iron ingots tag, and Z a plain stick.
        assertEquals("[\"XY\",\" Z\"]", hatchet.get("pattern").toString());
        assertEquals("{\"X\":{\"tag\":\"c:strings\"},\"Y\":{\"tag\":\"c:ingots/iron\"},\"Z\":{\"item\":\"minecraft:stick\"}}", hatchet.get("key").toString());
        // The netherite upgrade is written under the minecraft namespace, not the mod's.
        assertTrue(Files.exists(out.resolve("data/minecraft/recipe/netherite_hatchet_smithing.json")));
        // Counts come from each recipe's result: three flint shards per craft, and two chopping
        // logs.
        assertEquals(3, json(out, "data/arthritis/recipe/flint_shard.json").getAsJsonObject("result").get("count").getAsInt());
        assertEquals(2, json(out, "data/arthritis/recipe/oak_chopping_log.json").getAsJsonObject("result").get("count").getAsInt());
        // Sponge is generated as a drying recipe under the minecraft namespace; its 5400-tick
        // drying time is 270 seconds at 20 ticks per second.
        JsonObject sponge = json(out, "data/minecraft/recipe/sponge.json");
        assertEquals("arthritis:drying", sponge.get("type").getAsString());
        assertEquals(5400, sponge.get("drying_time").getAsInt());
        // The stick recipe takes any wooden slab and uses any axe on it.
        JsonObject sticks = json(out, "data/minecraft/recipe/stick.json");
        assertEquals("{\"tag\":\"minecraft:wooden_slabs\"}", sticks.get("ingredient").toString());
        assertEquals("{\"tag\":\"minecraft:axes\"}", sticks.get("use_with").toString());

        JsonObject lang = json(out, "assets/arthritis/lang/en_us.json");
        assertEquals("Flint Hatchet", lang.get("item.arthritis.flint_hatchet").getAsString());
        assertEquals("Oak Chopping Log", lang.get("block.arthritis.oak_chopping_log").getAsString());
        // The death message keeps the %s placeholder for the victim's name.
        assertEquals("%s broke their wrist", lang.get("death.attack.arthritis.hard_punch").getAsString());

        // Five items go into the common hatchet tag, and the vanilla axes tag pulls in that whole
        // tag. This is why the loading test below finds the iron hatchet counted as an axe.
        assertEquals(5, json(out, "data/c/tags/item/tools/hatchet.json").getAsJsonArray("values").size());
        assertEquals("[\"#c:tools/hatchet\"]", json(out, "data/minecraft/tags/item/axes.json").get("values").toString());
        // Entries are compared in written order: the skeletons tag first, then the two golems.
        assertEquals("[\"#minecraft:skeletons\",\"minecraft:iron_golem\",\"minecraft:snow_golem\"]",
                json(out, "data/arthritis/tags/entity_type/bleed_immune.json").get("values").toString());
        assertEquals("arthritis.sawed", json(out, "data/arthritis/damage_type/sawed.json").get("message_id").getAsString());
        // Supported items is a tag reference, so the leading # must be present.
        assertEquals("#arthritis:cause_fracture", json(out, "data/arthritis/enchantment/hard_swing.json").get("supported_items").getAsString());

        assertEquals(4, json(out, "assets/arthritis/blockstates/drying_net.json").getAsJsonObject("variants").size());
        assertEquals("minecraft:item/handheld", json(out, "assets/arthritis/models/item/iron_hatchet.json").get("parent").getAsString());
        assertTrue(json(out, "assets/arthritis/sounds.json").has("entity.parry"));
        // Files.list keeps the directory open, so it sits in try-with-resources; 23 is the
        // expected number of block loot tables written.
        try (var tables = Files.list(out.resolve("data/arthritis/loot_table/blocks"))) {
            assertEquals(23, tables.count());
        }
    }

    @Test
    void loadsTagsRecipesDamageTypesAndLanguage() throws Exception {
        // Unlike the generation test, this reads what the host has already loaded, not anything
        // the test above wrote to its temp folder.
        Host host = Game.host();
        ItemStack hatchet = new ItemStack(ModItems.IRON_HATCHET.get());
        assertTrue(hatchet.is(ItemTags.AXES));
        DryingRecipe drying = host.recipeManager.getRecipeFor(ModRecipeTypes.DRYING.get(), new DryingRecipeInput(new ItemStack(Items.KELP)), host.server).orElseThrow().value();
        assertTrue(drying.result().is(Items.DRIED_KELP));
        // The chopping lookup needs both the stored log and the tool; an oak log with an iron
        // hatchet yields four oak planks.
        ChoppingRecipe chopping = host.recipeManager.getRecipeFor(ModRecipeTypes.CHOPPING.get(),
                new ChoppingRecipeInput(new ItemStack(Items.OAK_LOG), hatchet), host.server).orElseThrow().value();
        assertEquals(4, chopping.result().getCount());
        assertTrue(chopping.result().is(Items.OAK_PLANKS));
        assertTrue(host.registryAccess.registryOrThrow(Registries.DAMAGE_TYPE).containsKey(ModDamageTypes.HARD_PUNCH.location()));
        // The key resolves to the same warning text the breaking tests expect on the action bar.
        assertEquals("Stop it, you'll hurt yourself", Component.translatable("arthritis.message.hard_block").getString());
    }

    @Test
    void readsRecipesBackAsTheBuildersMadeThem() throws Exception {
        Host host = Game.host();
        Map<ResourceLocation, Recipe<?>> built = new HashMap<>();
        // Captures each built recipe by id. acceptJson does nothing, and advancement hands out a
        // fresh recipe advancement builder to any builder that asks for one.
        RecipeOutput output = new RecipeOutput() {
            public void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement) { built.put(id, recipe); }
            public void acceptJson(ResourceLocation id, JsonObject recipe, AdvancementHolder advancement) {}
            public Advancement.Builder advancement() { return Advancement.Builder.recipeAdvancement(); }
        };
        // Both builders save under the result item's name in the default namespace, which is why
        // the map is read below with withDefaultNamespace ids.
        ModRecipeBuilders.dryingRecipeBuilder(Items.DRIED_KELP, Items.KELP).dryingTime(Arthritis.secondToTick(60)).save(output);
        ModRecipeBuilders.choppingRecipeBuilder(Items.OAK_STAIRS, Items.OAK_PLANKS).save(output);

        DryingRecipe drying = (DryingRecipe) built.get(ResourceLocation.withDefaultNamespace("dried_kelp"));
        DryingRecipe dryingRead = host.recipeManager.getAllRecipesFor(ModRecipeTypes.DRYING.get()).stream()
                .filter(r -> r.id().getPath().equals("dried_kelp")).findFirst().orElseThrow().value();
        // Field-by-field comparison shows that the loaded recipe came through its serialization
        // round trip unchanged.
        assertEquals(drying.ingredient(), dryingRead.ingredient());
        assertEquals(drying.dryingTime(), dryingRead.dryingTime());
        // ItemStack does not define value equality, so results are compared by item and
        // components, plus count.
        assertTrue(ItemStack.isSameItemSameComponents(drying.result(), dryingRead.result()) && drying.result().getCount() == dryingRead.result().getCount());

        ChoppingRecipe chopping = (ChoppingRecipe) built.get(ResourceLocation.withDefaultNamespace("oak_stairs"));
        ChoppingRecipe choppingRead = host.recipeManager.getAllRecipesFor(ModRecipeTypes.CHOPPING.get()).stream()
                .filter(r -> r.id().getPath().equals("oak_stairs")).findFirst().orElseThrow().value();
        assertEquals(chopping.storedItem(), choppingRead.storedItem());
        assertEquals(chopping.tool(), choppingRead.tool());
        assertTrue(ItemStack.isSameItemSameComponents(chopping.result(), choppingRead.result()) && chopping.result().getCount() == choppingRead.result().getCount());
    }
}
