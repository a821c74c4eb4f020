// Stand-in for DataFixerUpper's com.mojang.datafixers.types.Type: only what the Arthritis mod uses, written from its calls.
package com.mojang.datafixers.types;

/** A data-fixer type; the mod only passes null where one is asked for (BlockEntityType.Builder.build). */
public abstract class Type<A> {
}
