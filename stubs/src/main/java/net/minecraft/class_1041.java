// Stand-in for the game's window: its size and the keys held down on it.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1041 {
    public final Set<Integer> heldKeys = new HashSet<>();
    public int width = 427;
    public int height = 240;
}
