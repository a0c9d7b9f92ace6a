// Stand-in for the game's player inventory: 36 main stacks (0-8 the hotbar), 4 armour (36-39) and the offhand (40).
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    private final int selectedSlot = 0;

    public class_1661(class_1657 player) {
        super(41);
        this.field_7546 = player;
    }

    public int method_67532() {
        return selectedSlot;
    }
}
