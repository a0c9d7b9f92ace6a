// Stand-in for the game's player screen handler, laid out as the game's: 0 result, 1-4 crafting, 5-8 armour, 9-35 main, 36-44 hotbar, 45 offhand.
package net.minecraft;

public class class_1723 extends class_1703 {
    public static final class_2960 field_21669 = class_2960.method_60656("container/slot/helmet");
    public static final class_2960 field_21670 = class_2960.method_60656("container/slot/chestplate");
    public static final class_2960 field_21671 = class_2960.method_60656("container/slot/leggings");
    public static final class_2960 field_21672 = class_2960.method_60656("container/slot/boots");
    public static final class_2960 field_21673 = class_2960.method_60656("container/slot/shield");

    private static final class_1304[] ARMOR = { class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166 };
    private static final class_2960[] ARMOR_BACKGROUNDS = { field_21669, field_21670, field_21671, field_21672 };

    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(null, 0);
        method_7621(new class_1735(new class_1731(), 0, 154, 28));
        class_1715 crafting = new class_1715(2, 2);
        for (int i = 0; i < 4; i++) {
            method_7621(new class_1735(crafting, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
        }
        for (int i = 0; i < 4; i++) {
            method_7621(new class_9692(inventory, owner, ARMOR[i], 39 - i, 8, 8 + i * 18, ARMOR_BACKGROUNDS[i]));
        }
        addPlayerSlots(inventory, 84);
        method_7621(new class_1735(inventory, 40, 77, 62) {
            @Override
            public class_2960 method_7679() {
                return field_21673;
            }
        });
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /**
     * Main rows go to the hotbar, the hotbar to the main rows, anything else to either.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = method_7611(index);
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }
        class_1799 before = stack.method_7972();
        // Only these three ranges are tried. The game's handler first sends armour to slots 5-8
        // and shields to 45, and it fills from the crafting result starting at the last slot.
        if (index >= 9 && index < 36) {
            method_7616(stack, 36, 45, false);
        } else if (index >= 36 && index < 45) {
            method_7616(stack, 9, 36, false);
        } else {
            method_7616(stack, 9, 45, false);
        }
        slot.method_7668();
        // The copy comes back even when nothing moved, where the game's handler returns empty.
        return before;
    }
}
