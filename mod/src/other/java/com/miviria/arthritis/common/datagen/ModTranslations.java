/*
 * Writes English display text into the language file for whatever locale the caller passes in. It
 * maps keys for items, the parry subtitle, attributes, an enchantment, item tags, the creative
 * tab, chat messages, death messages, effects and config labels. Item names go through addItem,
 * which derives each key from the registered item. All other keys are literal strings and must
 * match the keys the rest of the mod looks up.
 */
package com.miviria.arthritis.common.datagen;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.ModDamageTypes;
import com.miviria.arthritis.common.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModTranslations
    extends LanguageProvider
{
    /**
     * Passed to the parent as the mod id, which sets the assets namespace the language file is
     * written under.
     */
    private static final String mod_id = "arthritis";

    public
    ModTranslations( PackOutput output, String locale )
    {
        super( output, mod_id, locale );
    }

    @Override
    protected
    void addTranslations()
    {
        // addItem builds each key from the item's registered id, so these lines need no
        // hand-written keys.
        this.addItem( ModItems.FIBER, "Fiber" );
        this.addItem( ModItems.FLINT_SHARD, "Flint Shard" );
        this.addItem( ModItems.PEBBLES, "Pebbles" );
        this.addItem( ModItems.FLINT_HATCHET, "Flint Hatchet" );
        this.addItem( ModItems.IRON_HATCHET, "Iron Hatchet" );
        this.addItem( ModItems.GOLDEN_HATCHET, "Golden Hatchet" );
        this.addItem( ModItems.DIAMOND_HATCHET, "Diamond Hatchet" );
        this.addItem( ModItems.NETHERITE_HATCHET, "Netherite Hatchet" );

        this.add( "arthritis.subtitles.entity.parry", "Parry" );


        this.add( "attribute.arthritis.bleed_chance", "Bleed Chance" );
        this.add( "attribute.arthritis.fracture_chance", "Fracture & Cripple Chance" );

        this.add( "enchantment.arthritis.hard_swing", "Hard Swing" );

        this.add( "tag.item.arthritis.cause_bleed", "Cause Bleed" );
        this.add( "tag.item.arthritis.break_bone", "Break Bone" );

        this.add( "itemGroup.arthritis.main", "Echos of Arthritis" );


        this.add( "arthritis.message.hard_block", "Stop it, you'll hurt yourself" );
        this.add( "arthritis.message.impossible_to_break", "Keep trying, you\u2019ll break it eventually" );
        this.add( "arthritis.message.fracture", "I can barely move my wrist" );

        // Each key joins "death.attack." with Arthritis.id applied to the damage type's location.
        // The ".player" variant is used when a killer is credited, and it receives the killer's
        // name as the second argument.
        this.add( "death.attack." + Arthritis.id( ModDamageTypes.HARD_PUNCH.location() ), "%s broke their wrist" );
        this.add( "death.attack." + Arthritis.id( ModDamageTypes.HARD_PUNCH.location() ) + ".player", "%s broke their wrist whilst trying to escape %s" );
        // %1$s and %2$s fix the victim and the killer by position, the same order the plain %s
        // pair takes in the wrist messages.
        this.add( "death.attack." + Arthritis.id( ModDamageTypes.BLEED.location() ), "%1$s bled" );
        this.add( "death.attack." + Arthritis.id( ModDamageTypes.BLEED.location() ) + ".player", "%1$s bled whilst trying to escape %2$s" );
        this.add( "death.attack." + Arthritis.id( ModDamageTypes.SAWED.location() ), "%1$s sawed in half" );
        this.add( "death.attack." + Arthritis.id( ModDamageTypes.SAWED.location() ) + ".player", "%1$s sawed in half whilst trying to escape %2$s" );

        this.add( "effect.arthritis.afterburn", "Afterburn" );
        this.add( "effect.arthritis.bleed", "Bleed" );
        this.add( "effect.arthritis.cripple", "Cripple" );
        this.add( "effect.arthritis.fracture", "Fracture" );
        this.add( "effect.arthritis.bandaged", "Bandaged" );
        this.add( "effect.arthritis.splinted", "Splinted" );


        // A key with no entry displays as the raw key string, so these must match exactly the
        // names the config code requests.
        this.add( "arthritis.config.cooldown", "Hurt Hand Damage Cooldown" );
        this.add( "arthritis.config.hand_breaking_damage", "Hurt Hand Damage Amount" );
        this.add( "arthritis.config.minimum_hardness", "Minimum Hardness" );
        this.add( "arthritis.config.disable_poisoning", "Disable Food Poisoning" );
        this.add( "arthritis.config.poison_probability", "Poison Probability" );
        this.add( "arthritis.config.poison_amplifier", "Poison Lethality" );
        this.add( "arthritis.config.disable_bleed", "Disable Bleeding" );
        this.add( "arthritis.config.disable_cripple", "Disable Cripple" );
        this.add( "arthritis.config.disable_fracture", "Disable Fracture" );
        this.add( "arthritis.config.disable_hard_block_warning", "Disable Hard Block Warning Display" );
        this.add( "arthritis.config.render_custom_hearts", "Render Custom Hearts" );
        this.add( "arthritis.config.enable_feedbacker", "Feedbacker" );
        this.add( "arthritis.config.enable_morale", "[COMING SOON] Enable Stages of Grief" );
    }


}
