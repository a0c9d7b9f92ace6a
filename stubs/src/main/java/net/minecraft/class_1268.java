// Stand-in for the game's hands.
package net.minecraft;

public enum class_1268 {
    field_5808("main hand"),
    field_5810("off hand");

    private final String label;

    class_1268(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
