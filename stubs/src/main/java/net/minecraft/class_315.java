// Stand-in for the game's options: only the drop key, bound to Q as in the game.
package net.minecraft;

public class class_315 {
    public final class_304 field_1869 = new class_304("key.drop", 81);
}
