// Stand-in for FML's net.neoforged.fml.common.EventBusSubscriber: only what the Arthritis mod uses, written from its calls.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.neoforged.api.distmarker.Dist;

// host: register the class on the mod bus (MOD) or NeoForge.EVENT_BUS, if the dist is in value()
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    String modid() default "";

    Bus bus() default Bus.GAME;

    enum Bus {
        GAME,
        MOD
    }
}
