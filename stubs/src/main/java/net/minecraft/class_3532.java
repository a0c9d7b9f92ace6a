// Stand-in for the game's math helper: the arithmetic of the called methods.
package net.minecraft;

public class class_3532 {
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float method_15363(float value, float min, float max) {
        return Math.clamp(value, min, max);
    }

    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }

    public static int method_17822(double value) {
        return (int) Math.signum(value);
    }
}
