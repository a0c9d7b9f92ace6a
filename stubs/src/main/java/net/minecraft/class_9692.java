// Stand-in for the game's armour slot: tells the player when a piece is put on or taken off.
package net.minecraft;

public class class_9692 extends class_1735 {
    private final class_1657 entity;
    private final class_1304 equipmentSlot;
    private final class_2960 background;

    public class_9692(class_1263 inventory, class_1657 entity, class_1304 equipmentSlot, int index, int x, int y, class_2960 background) {
        super(inventory, index, x, y);
        this.entity = entity;
        this.equipmentSlot = equipmentSlot;
        this.background = background;
    }

    @Override
    public void method_48931(class_1799 newStack, class_1799 oldStack) {
        entity.method_6116(equipmentSlot, oldStack, newStack);
        super.method_48931(newStack, oldStack);
    }

    @Override
    public class_2960 method_7679() {
        return background;
    }
}
