// Stand-in for the game's client interaction manager: item use and slot clicks, sent to the (recorded) server.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    /**
     * The game's own use of the item in hand: it asks the server to use it.
     */
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        client.method_1562().method_52787(new class_2886(hand));
        return class_1269.field_5811;
    }

    /**
     * Clicks the slot of the player's current handler, as the server will, and sends the click.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        if (syncId != player.field_7512.field_7763) {
            return;
        }
        player.field_7512.method_7593(slotId, button, actionType, player);
        client.method_1562().method_52787(new class_2813(syncId, 0, (short) slotId, (byte) button, actionType,
                new Int2ObjectOpenHashMap<>(), class_10938.field_58176));
    }
}
