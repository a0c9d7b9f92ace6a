// Stand-in for the game's client: one instance with the player, the screen, the network handler, sounds, the window and the tick.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    public final class_636 field_1761 = new class_636(this);
    private final class_634 networkHandler = new class_634();
    private final class_1144 soundManager = new class_1144();
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Null while no player is in a world, as in the game.
     */
    public class_634 method_1562() {
        return field_1724 == null ? null : networkHandler;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * The old screen is removed; the new one is sized to the window and initialised. Null goes
     * back to the game.
     */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.width, window.height);
        }
    }

    public void tick() {
        if (field_1755 != null) {
            field_1755.method_25393();
        }
    }
}
