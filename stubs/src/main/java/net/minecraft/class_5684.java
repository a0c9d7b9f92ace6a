// Stand-in for the game's tooltip component: a bundle's contents tooltip stays up (sticky).
package net.minecraft;

public interface class_5684 {
    boolean method_62003();

    static class_5684 method_32663(class_5632 data) {
        return () -> data instanceof class_9276;
    }
}
