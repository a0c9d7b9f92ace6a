// An example session that plays the game's part: it sets up the stand-in client and acts as a player would, printing what happens.
package example;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_476;
import net.minecraft.class_5537;
import net.minecraft.class_746;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.talmeto.mc.common.input.GlobalInputHandler;

public class PlayerSession {
    private static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) {
        var stone = new class_1792("stone", 64);
        var pearl = new class_1792("pearl", 16);
        var player = new class_746();
        CLIENT.field_1724 = player;
        var inventory = player.method_31548();
        var bundle = new class_1799(new class_5537("bundle"));
        bundle.method_57379(class_9334.field_49650, new class_9276(List.of(new class_1799(stone, 30), new class_1799(pearl, 4))));
        inventory.method_5447(0, bundle);
        inventory.method_5447(1, new class_1799(pearl, 8));
        inventory.method_5447(9, new class_1799(stone, 20));
        inventory.method_5447(10, new class_1799(stone, 5));

        step("use the bundle in hand");
        System.out.println("use: " + CLIENT.field_1761.method_2919(player, class_1268.field_5808));
        show(player);

        step("click the first entry of the bundle view (the default 6 rows put it at 141,35)");
        CLIENT.field_1755.method_25402(new class_11909(141, 35, 0), false);
        CLIENT.field_1755.method_25406(new class_11909(141, 35, 0));
        show(player);

        step("press Escape");
        key(256, true);
        key(256, false);
        show(player);

        step("open a chest and hover the first slot of the player's main rows");
        var chest = new class_1277(27);
        chest.method_5447(0, new class_1799(pearl, 3));
        var handler = new class_1707(1, inventory, chest, 3);
        player.field_7512 = handler;
        CLIENT.method_1507(new class_476(handler, inventory, class_2561.method_43470("Chest")));
        var frame = new class_332();
        CLIENT.field_1755.method_25394(frame, 141, 130, 0);
        frame.calls.stream().filter(call -> call.startsWith("tooltip")).forEach(System.out::println);
        show(player);
        System.out.println("chest: " + slots(chest::method_5438, 27));

        step("press the move all hotkey (" + MOVE_ALL_KEYS + ") and let the game tick");
        MOVE_ALL_KEYS.forEach(key -> key(key, true));
        CLIENT.tick();
        CLIENT.tick();
        MOVE_ALL_KEYS.forEach(key -> key(key, false));
        CLIENT.tick();
        show(player);
        System.out.println("chest: " + slots(chest::method_5438, 27));
    }

    private static final List<Integer> MOVE_ALL_KEYS = List.of(340, 77);

    /**
     * The game's key event: the window, the inventory mod's key tracking, then the screen.
     */
    private static void key(int key, boolean pressed) {
        if (pressed) {
            CLIENT.method_22683().heldKeys.add(key);
        } else {
            CLIENT.method_22683().heldKeys.remove(key);
        }
        GlobalInputHandler.INSTANCE.onKey(key, pressed);
        if (pressed && CLIENT.field_1755 != null) {
            CLIENT.field_1755.method_25404(new class_11908(key, 0, 0));
        }
    }

    private static void step(String what) {
        System.out.println();
        System.out.println("== " + what);
    }

    private static void show(class_746 player) {
        System.out.println("screen: " + (CLIENT.field_1755 == null ? "none (in game)" : CLIENT.field_1755.getClass().getSimpleName()));
        System.out.println("sent: " + CLIENT.method_1562().sent);
        System.out.println("sounds: " + player.sounds);
        System.out.println("player: " + slots(player.method_31548()::method_5438, 36));
        CLIENT.method_1562().sent.clear();
        player.sounds.clear();
    }

    private static String slots(java.util.function.IntFunction<class_1799> stacks, int size) {
        return IntStream.range(0, size).filter(i -> !stacks.apply(i).method_7960())
                .mapToObj(i -> i + ": " + stacks.apply(i)).collect(Collectors.joining(", ", "[", "]"));
    }
}
