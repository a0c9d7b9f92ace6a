// Stand-in for the game's bundle entry selection packet: recorded, never sent anywhere.
package net.minecraft;

public record class_9837(int slotId, int selectedItemIndex) implements class_2596 {
    @Override
    public String toString() {
        return "bundle_select(slot " + slotId + ", entry " + selectedItemIndex + ")";
    }
}
