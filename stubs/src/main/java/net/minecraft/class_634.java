// Stand-in for the game's network handler: records each packet in order instead of sending it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    public final List<class_2596> sent = new ArrayList<>();

    public void method_52787(class_2596 packet) {
        sent.add(packet);
    }
}
