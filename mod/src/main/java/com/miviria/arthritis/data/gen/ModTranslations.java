/*
 * Generates the mod's language file for the locale passed in. addTranslations first names each
 * item and block returned by ModItems.getItems() and ModBlocks.getBlocks() from its registry id
 * through Arthritis.idToText. It then adds fixed keys for plugin labels, network errors,
 * attributes, messages, death messages, tags, effects and config options. Two private helpers each
 * expand one call into a pair of keys: addConfig writes a name and a tooltip, and addEffect writes
 * an effect name and a description. Every value is English text, whatever the locale argument.
 */
package com.miviria.arthritis.data.gen;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.common.registry.block.ModBlocks;
import com.miviria.arthritis.common.registry.item.ModItems;
import com.miviria.arthritis.data.ModDamageTypes;
import com.miviria.arthritis.data.tags.ModEntityTypeTags;
import com.miviria.arthritis.data.tags.ModItemTags;

import net.minecraft.data.PackOutput;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.common.data.LanguageProvider;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModTranslations extends LanguageProvider {

    /**
     * Namespace handed to LanguageProvider; it matches the "arthritis" prefix written by hand into
     * the keys below.
     */
    private static final String mod_id = "arthritis";

    /**
     * The locale only selects which language file is produced; the text written into it is the
     * same for any locale.
     */
    public ModTranslations(PackOutput output, String locale) {
        super(output, mod_id, locale);
    }

    @Override
    protected void addTranslations() {
        // Display names are derived from each registry id rather than written out, so item and
        // block names need no fixed line here.
        ModItems.getItems().forEach(deferredItem -> addItem(deferredItem, Arthritis.idToText(deferredItem.getId())));
        ModBlocks.getBlocks().forEach(deferredBlock -> addBlock(deferredBlock, Arthritis.idToText(deferredBlock.getId())));

        // Placeholders are format specifiers filled in argument order, here two arguments around
        // the word tps.
        add("arthritis.jade.drying_rate", "%s tps %s");

        add("arthritis.jei.chopping", "Chopping");
        add("arthritis.jei.drying", "Drying");

        add("config.jade.plugin_arthritis.chopping_block", "Chopping Block");
        add("config.jade.plugin_arthritis.drying_rate", "Drying Net");

        add("sound.arthritis.entity.parry", "Parry");

        // The %s receives the detail text passed in when that networking action fails.
        add("arthritis.networking.breaking.failed", "An error have occurred for Breaking: %s");
        add("arthritis.networking.send_dust_color_transition.failed", "An error have occured for Send Dust Color Payload: %s");

        add("attribute.arthritis.bleed", "Bleed");
        add("attribute.arthritis.fracture", "Fracture & Cripple");

        add("enchantment.arthritis.hard_swing", "Hard Swing");

        add("item_group.arthritis.main", "Arthritis");
        add("item_group.arthritis.experimental", "Arthritis Work In Progress");

        add("arthritis.message.hard_block", "Stop it, you'll hurt yourself");
        add("arthritis.message.impossible_to_break", "Keep trying, you\u2019ll break it eventually");
        add("arthritis.message.pebble", "Perhaps you should interact it...");
        add("arthritis.message.apply_to", "Applying to %s");
        add("arthritis.message.applied_to", "Applied to %s");

        // The key is death.attack. followed by the text that Arthritis.id builds from the damage
        // type's location. The .player variant is the one used when a killer is credited, and it
        // fills the second placeholder with that killer.
        add("death.attack." + Arthritis.id(ModDamageTypes.HARD_PUNCH.location()), "%s broke their wrist");
        add("death.attack." + Arthritis.id(ModDamageTypes.HARD_PUNCH.location()) + ".player", "%s broke their wrist whilst trying to escape %s");

        // Explicit %1$s and %2$s positions pin the victim first and the killer second, the same
        // order the unnumbered %s entries above rely on.
        add("death.attack." + Arthritis.id(ModDamageTypes.BLEED.location()), "%1$s bled");
        add("death.attack." + Arthritis.id(ModDamageTypes.BLEED.location()) + ".player", "%1$s bled whilst trying to escape %2$s");

        add("death.attack." + Arthritis.id(ModDamageTypes.SAWED.location()), "%1$s sawed in half");
        add("death.attack." + Arthritis.id(ModDamageTypes.SAWED.location()) + ".player", "%1$s sawed in half whilst trying to escape %2$s");

        // The TagKey overload of add stores a readable name under each tag's translation key.
        add(ModItemTags.CAUSE_BLEED, "Cause Bleed");
        add(ModItemTags.CAUSE_FRACTURE, "Cause Fracture & Cripple");
        add(ModItemTags.FIRE_CHARGE_BOOSTER, "Fire Charge Booster");
        add(ModItemTags.FRACTURE_IGNORE, "Fracture Interaction Ignored");
        add(ModItemTags.FRACTURE_REGARDLESS, "Fracture Interaction Always");
        add(ModItemTags.RENDER_FLAT, "Render Flat");
        add(ModItemTags.RENDER_UPRIGHT, "Render Upright");

        add(ModEntityTypeTags.AFTERBURN_IMMUNE, "Afterburn Immune");
        add(ModEntityTypeTags.BLEED_IMMUNE, "Bleed Immune");
        add(ModEntityTypeTags.CRIPPLE_IMMUNE, "Cripple Immune");
        add(ModEntityTypeTags.FRACTURE_IMMUNE, "Fracture Immune");

        // The three-argument addEffect below writes both the effect's name and a description key
        // derived from the holder's id.
        addEffect(ModEffects.AFTERBURN, "Afterburn", "Limits entity's health by 0.5 each level. Has a maximum of 25% of the entity max health.");
        addEffect(ModEffects.BLEED, "Bleed", "Slowly damages entity. Increases its lethality every level; Level below V or equal has a limit of 25% of their max health.");
        addEffect(ModEffects.CRIPPLE, "Cripple", "Lowers their speed, and jump height. Player can't sprint with this effect on.");
        addEffect(ModEffects.FRACTURE, "Fracture", "Lowers their attacks and breaking. Prevent most item usage to all entities.");
        addEffect(ModEffects.INSOMNIA, "Insomnia", "You feel tired. Seek rest immediately or it'll be fatal!");
        addEffect(ModEffects.BANDAGED, "Bandaged", "Reduce and remove Bleed & Afterburn each seconds. Provides a slight regeneration.");
        addEffect(ModEffects.SPLINTED, "Splinted", "Reduce and remove Cripple & Fracture each seconds.");

        // Config entries go through addConfig so each option name gets its tooltip alongside it.
        addConfig("cooldown", "Breaking Damage Cooldown", "The time it takes before damaging the player when they're breaking");
        addConfig("hand_breaking_damage", "Breaking Damage", "The damage given to the player");
        addConfig("minimum_hardness", "Minimum Hardness", "The minimum hardness of block to damage the player");
        addConfig("disable_poisoning", "Disable Food Poisoning", "Disable food poisoning gotten from eating raw meat");
        addConfig("poison_probability", "Poison Probability", "The chance of getting Poison effect");
        addConfig("poison_amplifier", "Poison Lethality", "The poison lethality / amplifier");
        addConfig("disable_afterburn", "Disable Afterburn", "Disable Afterburn effect to be applied when damaged by fire");
        addConfig("disable_bleed", "Disable Bleeding", "Disable Bleed effect to be applied");
        addConfig("disable_cripple", "Disable Cripple", "Disable Cripple effect to be applied");
        addConfig("disable_fracture", "Disable Fracture", "Disable Fracture effect to be applied");
        addConfig("disable_insomnia", "Disable Insomnia", "Disable Insomnia effect to be applied");
        addConfig("disable_hard_block_warning", "Disable Breaking Warning", "Disable warning text when breaking hard block");
        addConfig("render_custom_hearts", "Render Custom Hearts", "Decides the Heart rendering to use custom hearts if an effect is applied");
        addConfig("enable_feedbacker", "Feedbacker", "I'm not gonna sugarcoat it.");
    }

    /**
     * Writes two keys per option; for example, "cooldown" gives arthritis.config.cooldown and
     * arthritis.config.cooldown.tooltip.
     */
    private void addConfig(String key, String value, String tooltipValue) {
        add("arthritis.config." + key, value);
        add("arthritis.config." + key + ".tooltip", tooltipValue);
    }

    /**
     * Writes the name through LanguageProvider's own addEffect, then adds a second key built from
     * the holder's id. For example, an id ns:name gives effect.ns.name.description.
     */
    private void addEffect(DeferredHolder<MobEffect, MobEffect> effect, String name, String description) {
        var id = effect.getId();
        addEffect(effect, name);
        add("effect." + id.getNamespace() + "." + id.getPath() + ".description", description);
    }
}
