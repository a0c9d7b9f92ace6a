// Stand-in for the game's sound events: only those the mods and the stand-in widgets play.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_34375 = of("item.bundle.drop_contents");
    public static final class_3414 field_34376 = of("item.bundle.insert");
    public static final class_3414 field_34377 = of("item.bundle.remove_one");
    public static final class_3414 field_52372 = of("item.bundle.insert_fail");
    public static final class_3414 field_15015 = of("ui.button.click");

    private static class_3414 of(String path) {
        return new class_3414(class_2960.method_60656(path));
    }
}
