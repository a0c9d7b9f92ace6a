// Stand-in for the game's random source, seeded so that a run repeats.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random(1);

    public float method_43057() {
        return random.nextFloat();
    }
}
