// Stand-in for the game's player: inventory, own handler and current handler, hands, dropped items.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    public final List<class_1799> dropped = new ArrayList<>();
    private final class_1661 inventory = new class_1661(this);
    public final class_1723 field_7498 = new class_1723(inventory, false, this);
    public class_1703 field_7512 = field_7498;

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.field_5808 ? inventory.method_67532() : 40);
    }

    public void method_7346() {
        field_7512 = field_7498;
    }

    public void method_6116(class_1304 slot, class_1799 oldStack, class_1799 newStack) {
        if (!newStack.method_7960()) {
            sounds.add("equip " + newStack + " (" + slot + ")");
        }
    }

    /**
     * Only records the stack; the game's player spawns it into the world as an item entity.
     */
    public void method_7328(class_1799 stack) {
        dropped.add(stack);
    }
}
