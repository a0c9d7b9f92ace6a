// Stand-in for the game's bundle item: an item that stacks to one.
package net.minecraft;

public class class_5537 extends class_1792 {
    public class_5537(String name) {
        super(name, 1);
    }
}
