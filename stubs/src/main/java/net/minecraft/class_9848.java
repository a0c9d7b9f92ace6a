// Stand-in for the game's colour helper: blends two ARGB colours channel by channel.
package net.minecraft;

public class class_9848 {
    public static int method_61319(float delta, int from, int to) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            result |= (a + (int) Math.floor(delta * (b - a))) << shift;
        }
        return result;
    }
}
