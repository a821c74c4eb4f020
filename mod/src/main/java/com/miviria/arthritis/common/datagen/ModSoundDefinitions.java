/*
 * Writes the sound definition for the parry sound during data generation. It maps the
 * ModSounds.PARRY event to a single sound file and gives it a subtitle key.
 */
package com.miviria.arthritis.common.datagen;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.ModSounds;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.SoundDefinition;
import net.neoforged.neoforge.common.data.SoundDefinitionsProvider;

public class ModSoundDefinitions
    extends SoundDefinitionsProvider
{
    public
    ModSoundDefinitions( PackOutput output, ExistingFileHelper existingFileHelper )
    {
        super( output, "arthritis", existingFileHelper );
    }

    @Override
    public
    void registerSounds()
    {
        // The sound is streamed and preloaded and carries 8 blocks. The subtitle key needs a
        // matching language entry, or the subtitle shows the raw key.
        add(
            ModSounds.PARRY,
            SoundDefinition.definition()
                .with(sound(
                    Arthritis.id( "entity/parry" ),
                    SoundDefinition.SoundType.SOUND
                )
                    .attenuationDistance(8)
                    .stream(true)
                    .preload(true))
                .subtitle( "sound.arthritis.entity.parry" ) );
    }
}
