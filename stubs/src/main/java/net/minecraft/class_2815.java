// Stand-in for the game's close container packet: recorded, never sent anywhere.
package net.minecraft;

public record class_2815(int syncId) implements class_2596 {
    @Override
    public String toString() {
        return "close(sync " + syncId + ")";
    }
}
