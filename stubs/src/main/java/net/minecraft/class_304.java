// Stand-in for the game's key binding: a name and the key it is bound to.
package net.minecraft;

public class class_304 {
    private final String name;
    private final int key;

    public class_304(String name, int key) {
        this.name = name;
        this.key = key;
    }

    public boolean method_1417(class_11908 input) {
        return input.key() == key;
    }

    @Override
    public String toString() {
        return name;
    }
}
