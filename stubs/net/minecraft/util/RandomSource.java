// Stand-in: Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float nextFloat();

    static RandomSource create(long seed) {
        // Offers only nextFloat here.
        return new Random(seed)::nextFloat;
    }
}
