// Stand-in for the game's hashed stack that a click packet carries: a plain value.
package net.minecraft;

public record class_10938(String description) {
    public static final class_10938 field_58176 = new class_10938("empty");

    @Override
    public String toString() {
        return description;
    }
}
