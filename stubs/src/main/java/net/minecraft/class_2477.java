// Stand-in for the game's language: text is drawn in the order it is written.
package net.minecraft;

public class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();

    public static class_2477 method_10517() {
        return INSTANCE;
    }

    public class_5481 method_30934(class_5348 text) {
        return new class_5481(text.getString());
    }
}
