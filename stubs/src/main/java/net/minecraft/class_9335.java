// Stand-in for the game's merged component map, built on a base map.
package net.minecraft;

public class class_9335 extends class_9323 {
    public class_9335(class_9323 base) {
        super(base.components);
    }
}
