// Stand-in for the game's ordered text: a plain string ready to draw.
package net.minecraft;

public record class_5481(String text) {
    @Override
    public String toString() {
        return text;
    }
}
