// Stand-in for the game's boss bar: only its colour and style enums, in the game's order.
package net.minecraft;

public class class_1259 {
    public enum class_1260 {
        field_5788, // pink
        field_5780, // blue
        field_5784, // red
        field_5782, // green
        field_5785, // yellow
        field_5783, // purple
        field_5786 // white
    }

    public enum class_1261 {
        field_5795, // plain
        field_5796, // 6 notches
        field_5791, // 10 notches
        field_5793, // 12 notches
        field_5790 // 20 notches
    }
}
