// Stand-in for the game's slot click packet: recorded, never sent anywhere.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public record class_2813(int syncId, int revision, short slot, byte button, class_1713 actionType,
        Int2ObjectMap<class_10938> modifiedStacks, class_10938 cursor) implements class_2596 {
    @Override
    public String toString() {
        return "click(sync " + syncId + ", slot " + slot + ", button " + button + ", " + actionType + ")";
    }
}
