// Stand-in for the game's use item packet, sent by the game's own item use: recorded, never sent anywhere.
package net.minecraft;

public record class_2886(class_1268 hand) implements class_2596 {
    @Override
    public String toString() {
        return "use_item(" + hand + ")";
    }
}
