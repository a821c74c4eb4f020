/*
 * Generates the sounds.json entry for the parry sound event, mapping it to one streamed, preloaded
 * sound file with an 8-block attenuation distance and a subtitle translation key.
 */
package com.miviria.arthritis.data.gen.client;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.ModSoundEvents;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.SoundDefinition;
import net.neoforged.neoforge.common.data.SoundDefinitionsProvider;

public class ModSoundDefinitions extends SoundDefinitionsProvider
{

    public ModSoundDefinitions(PackOutput output, ExistingFileHelper existingFileHelper)
    {
        super(output, "arthritis", existingFileHelper);
    }

    @Override
    public void registerSounds()
    {
        // stream(true) plays the file from disk instead of loading it whole, and preload(true)
        // loads it at resource reload instead of on first play; the subtitle key needs a matching
        // entry in the language files.
        this.add(ModSoundEvents.PARRY,
                SoundDefinition.definition()
                        .with(this.sound(Arthritis.id("entity/parry"), SoundDefinition.SoundType.SOUND)
                                .attenuationDistance(8).stream(true).preload(true)
                        ).subtitle("sound.arthritis.entity.parry")
        );
    }
}
