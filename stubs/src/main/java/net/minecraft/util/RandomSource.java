// Stand-in for Minecraft's net.minecraft.util.RandomSource: only what the Arthritis mod uses, written from its calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() { return create(new Random().nextLong()); }

    static RandomSource create(long seed) { return new JavaRandom(seed); }

    int nextInt();

    int nextInt(int bound);

    boolean nextBoolean();

    float nextFloat();

    double nextDouble();

    void setSeed(long seed);
    default int nextIntBetweenInclusive(int min, int max) { return nextInt(max - min + 1) + min; }

    // java.util.Random already has every method above
    final class JavaRandom extends Random implements RandomSource {
        JavaRandom(long seed) { super(seed); }
    }
}
