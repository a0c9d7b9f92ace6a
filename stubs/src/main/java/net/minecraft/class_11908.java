// Stand-in for the game's key event: the key and its modifier bits (1 shift, 2 control).
package net.minecraft;

public record class_11908(int key, int scancode, int modifiers) {
    public boolean method_74240() {
        return (modifiers & 2) != 0;
    }
}
