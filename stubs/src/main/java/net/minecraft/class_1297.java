// Stand-in for the game's entity: its world, sneaking, and the sounds it plays (recorded).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    public final List<String> sounds = new ArrayList<>();
    public boolean sneaking;
    private final class_1937 world = new class_1937();

    public class_1937 method_73183() {
        return world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        sounds.add(String.format("%s (volume %.2f, pitch %.2f)", sound, volume, pitch));
    }
}
