// Stand-in for FML's net.neoforged.fml.common.EventBusSubscriber: only what the Arthritis mod uses, written from its calls.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

// host: scan the mod's classes for this annotation; register each class (its static @SubscribeEvent methods)
// on the mod bus when bus() == MOD, else on NeoForge.EVENT_BUS, if the running dist is in value().
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    String modid() default "";

    Bus bus() default Bus.GAME;

    enum Bus {
        GAME,
        MOD
    }
}
