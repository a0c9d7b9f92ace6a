// Stand-in for the game's data component types: only those the mods and the stand-ins read.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9276> field_49650 = new class_9331<>("bundle_contents");
    public static final class_9331<class_2960> field_54198 = new class_9331<>("tooltip_style");
    public static final class_9331<Integer> field_49629 = new class_9331<>("damage");
}
