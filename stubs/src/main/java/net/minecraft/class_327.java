// Stand-in for the game's text renderer: every glyph is GLYPH_WIDTH pixels wide.
package net.minecraft;

public class class_327 {
    public static final int GLYPH_WIDTH = 6;

    public int method_1727(String text) {
        return text.length() * GLYPH_WIDTH;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    public class_5348 method_1714(class_5348 text, int width) {
        String string = text.getString();
        return class_2561.method_43470(string.substring(0, Math.min(string.length(), Math.max(0, width) / GLYPH_WIDTH)));
    }
}
