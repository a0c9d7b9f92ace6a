// Stand-in for the game's chest screen handler: the chest's rows, then the player's main rows and hotbar.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final int chestSlots;

    public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(null, syncId);
        this.chestSlots = rows * 9;
        for (int i = 0; i < chestSlots; i++) {
            method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        addPlayerSlots(playerInventory, 32 + rows * 18);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /**
     * Chest slots go to the player, player slots to the chest.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = method_7611(index);
        class_1799 before = slot.method_7677().method_7972();
        if (index < chestSlots) {
            method_7616(slot.method_7677(), chestSlots, field_7761.size(), true);
        } else {
            method_7616(slot.method_7677(), 0, chestSlots, false);
        }
        slot.method_7668();
        return before;
    }
}
