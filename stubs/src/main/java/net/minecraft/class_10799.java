// Stand-in for the game's render pipelines (the renderer is not rebuilt): a named value.
package net.minecraft;

public record class_10799(String name) {
    public static final class_10799 field_56883 = new class_10799("gui_textured");

    @Override
    public String toString() {
        return name;
    }
}
