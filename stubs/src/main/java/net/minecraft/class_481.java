// Stand-in for the game's creative inventory screen: its handler, which wraps the player's own slots, becomes the player's current one.
package net.minecraft;

public class class_481 extends class_465<class_481.class_483> {
    private static final class_2960 BACKGROUND = class_2960.method_60656("textures/gui/container/creative_inventory/tab_inventory.png");

    public class_481(class_746 player) {
        super(new class_483(player), player.method_31548(), class_2561.method_43470("Creative"));
        player.field_7512 = field_2797;
    }

    /**
     * A click on a wrapped slot clicks the player's own slot.
     */
    @Override
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        // Every click is an ordinary slot click through the interaction manager; the game's
        // creative screen handles most clicks itself and sends creative inventory packets.
        super.method_2383(slot instanceof class_484 creativeSlot ? creativeSlot.field_2898 : slot, slotId, button, actionType);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25290(class_10799.field_56883, BACKGROUND, field_2776, field_2800, 0, 0, field_2792, field_2779, 256, 256);
    }

    public static class class_483 extends class_1703 {
        public class_483(class_1657 player) {
            super(null, 0);
            for (class_1735 slot : player.field_7498.field_7761) {
                method_7621(new class_484(slot, slot.field_7874, slot.field_7873, slot.field_7872));
            }
        }

        @Override
        public boolean method_7597(class_1657 player) {
            return true;
        }

        @Override
        public class_1799 method_7601(class_1657 player, int slot) {
            return class_1799.field_8037;
        }
    }

    public static class class_484 extends class_1735 {
        public final class_1735 field_2898;

        public class_484(class_1735 slot, int id, int x, int y) {
            super(slot.field_7871, slot.method_34266(), x, y);
            this.field_2898 = slot;
        }
    }
}
