// Stand-in for the game's sound manager: plays nothing, records what would play.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_3414> played = new ArrayList<>();

    public void play(class_3414 sound) {
        played.add(sound);
    }
}
