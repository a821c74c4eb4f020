/*
 * Supplies the English display texts for the mod's items, effects, attributes, messages, death
 * messages and config entries under the locale it was built with. addTranslations first stores the
 * provider's add method in a static field so that the static helper createConfigTranslation can
 * write entries, and the helper works only after that assignment. Death message keys are built
 * from the same message ids that ModDamageTypes gives its damage types, so the two stay in step.
 */
package com.miviria.arthritis.data.gen;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.item.ModItems;
import com.miviria.arthritis.data.ModDamageTypes;

import java.util.function.BiConsumer;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModTranslations extends LanguageProvider {
    private static final String mod_id = "arthritis";
    /**
     * Static, so it refers to the add method of whichever instance last ran addTranslations.
     */
    private static BiConsumer<String, String> addText;

    public ModTranslations(PackOutput output, String locale) {
        super(output, mod_id, locale);
    }

    @Override
    protected void addTranslations() {
        addText = this::add;

        /* Items */
        addItem(ModItems.FIBER, "Fiber");
        addItem(ModItems.FLINT_SHARD, "Flint Shard");
        addItem(ModItems.PEBBLE, "Pebble");

        addItem(ModItems.CRUDE_BANDAGE, "Crude Bandage");
        addItem(ModItems.BANDAGE, "Bandage");
        addItem(ModItems.CRUDE_SPLINT, "Crude Splint");
        addItem(ModItems.SPLINT, "Splint");

        /* Items - Tools */
        addItem(ModItems.FLINT_HATCHET, "Flint Hatchet");
        addItem(ModItems.IRON_HATCHET, "Iron Hatchet");
        addItem(ModItems.GOLDEN_HATCHET, "Golden Hatchet");
        addItem(ModItems.DIAMOND_HATCHET, "Diamond Hatchet");
        addItem(ModItems.NETHERITE_HATCHET, "Netherite Hatchet");

        /* Sound */
        add("sound.arthritis.entity.parry", "Parry");

        /* Common */
        add("arthritis.networking.breaking.failed", "An error have occurred for Breaking: %s");
        add("attribute.arthritis.bleed_chance", "Bleed Chance");
        add("attribute.arthritis.fracture_chance", "Fracture & Cripple Chance");
        add("enchantment.arthritis.hard_swing", "Hard Swing");
        add("tag.item.arthritis.cause_bleed", "Cause Bleed");
        add("tag.item.arthritis.break_bone", "Break Bone");

        /* Creative */
        add("itemGroup.arthritis.main", "Arthritis");

        /* Message */
        add("arthritis.message.hard_block", "Stop it, you'll hurt yourself");
        add("arthritis.message.impossible_to_break", "Keep trying, you’ll break it eventually");
        add("arthritis.message.fracture", "I can barely move my wrist");
        add("arthritis.message.apply_to", "Applying to %s");
        add("arthritis.message.applied_to", "Applied to %s");

        /* Death Message */
        add("death.attack." + Arthritis.id(ModDamageTypes.HARD_PUNCH.location()), "%s broke their wrist");
        add("death.attack." + Arthritis.id(ModDamageTypes.HARD_PUNCH.location()) + ".player", "%s broke their wrist whilst trying to escape %s");
        add("death.attack." + Arthritis.id(ModDamageTypes.BLEED.location()), "%1$s bled");
        add("death.attack." + Arthritis.id(ModDamageTypes.BLEED.location()) + ".player", "%1$s bled whilst trying to escape %2$s");
        add("death.attack." + Arthritis.id(ModDamageTypes.SAWED.location()), "%1$s sawed in half");
        add("death.attack." + Arthritis.id(ModDamageTypes.SAWED.location()) + ".player", "%1$s sawed in half whilst trying to escape %2$s");

        /* Effect */
        add("effect.arthritis.afterburn", "Afterburn");
        add("effect.arthritis.bleed", "Bleed");
        add("effect.arthritis.cripple", "Cripple");
        add("effect.arthritis.fracture", "Fracture");
        add("effect.arthritis.bandaged", "Bandaged");
        add("effect.arthritis.splinted", "Splinted");

        /* Config */
        createConfigTranslation("cooldown", "Breaking Damage Cooldown", "The time it takes before damaging the player when they're breaking");
        createConfigTranslation("hand_breaking_damage", "Breaking Damage", "The damage given to the player");
        createConfigTranslation("minimum_hardness", "Minimum Hardness", "The minimum hardness of block to damage the player");
        createConfigTranslation("disable_poisoning", "Disable Food Poisoning", "Disable food poisoning gotten from eating raw meat");
        createConfigTranslation("poison_probability", "Poison Probability", "The chance of getting Poison effect");
        createConfigTranslation("poison_amplifier", "Poison Lethality", "The poison lethality / amplifier");
        createConfigTranslation("disable_afterburn", "Disable Afterburn", "Disable Afterburn effect to be applied when damaged by fire");
        createConfigTranslation("disable_bleed", "Disable Bleeding", "Disable Bleed effect to be applied");
        createConfigTranslation("disable_cripple", "Disable Cripple", "Disable Cripple effect to be applied");
        createConfigTranslation("disable_fracture", "Disable Fracture", "Disable Fracture effect to be applied");
        createConfigTranslation("disable_hard_block_warning", "Disable Breaking Warning", "Disable warning text when breaking hard block");
        createConfigTranslation("render_custom_hearts", "Render Custom Hearts", "Decides the Heart rendering to use custom hearts if an effect is applied");
        createConfigTranslation("enable_feedbacker", "Feedbacker", "I'm not gonna sugarcoat it.");
    }

    /**
     * Prefixes the key with arthritis.config. and appends .tooltip for the second entry; addText
     * must already be set by addTranslations, or the call throws on the null field.
     */
    private static void createConfigTranslation(String key, String value, String tooltipValue) {
        addText.accept("arthritis.config." + key, value);
        addText.accept("arthritis.config." + key + ".tooltip", tooltipValue);
    }
}
