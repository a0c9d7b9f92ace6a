// Stand-in for the game's slot action types.
package net.minecraft;

public enum class_1713 {
    field_7790("PICKUP"),
    field_7794("QUICK_MOVE"),
    field_7791("SWAP"),
    field_7795("THROW");

    private final String label;

    class_1713(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
