// Stand-in for DataFixerUpper's com.mojang.datafixers.types.Type: only what the Arthritis mod uses, written from its calls.
package com.mojang.datafixers.types;

/**
 * Empty, unlike DataFixerUpper's Type.
 */
public abstract class Type<A> {
}
