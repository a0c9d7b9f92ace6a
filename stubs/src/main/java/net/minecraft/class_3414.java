// Stand-in for the game's sound event: an identifier.
package net.minecraft;

public record class_3414(class_2960 id) {
    @Override
    public String toString() {
        return id.path();
    }
}
