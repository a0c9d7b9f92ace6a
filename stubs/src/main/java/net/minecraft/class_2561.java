// Stand-in for the game's text component: a plain string.
package net.minecraft;

/**
 * A bare string with no style; its toString returns that string plainly, unlike the game's text.
 */
public final class class_2561 implements class_5348 {
    private final String text;

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43473() {
        return new class_2561("");
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    @Override
    public String getString() {
        return text;
    }

    public class_5481 method_30937() {
        return new class_5481(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
