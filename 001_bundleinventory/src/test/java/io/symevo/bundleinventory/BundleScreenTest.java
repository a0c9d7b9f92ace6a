/*
 * Tests how the bundle view lays out and draws itself: scrolling the bundle rows with the wheel
 * and the scroller, counting row positions from the contents, the drawn frame, the occupancy bar,
 * cut titles, the equipment panel and the open look. Drawing is checked through the class_332
 * context, which records each call as a string in calls. frame renders one frame and returns those
 * strings. has matches by prefix, so a check can leave out the end of a call.
 */
package io.symevo.bundleinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.symevo.bundleinventory.inventory.BundleInventoryScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_5537;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class BundleScreenTest extends BundleViewFixture {
    private List<String> frame(BundleInventoryScreen screen, double mouseX, double mouseY, float delta) {
        var context = new class_332();
        // The render call takes int mouse coordinates, so the doubles are cast.
        screen.method_25394(context, (int) mouseX, (int) mouseY, delta);
        return context.calls;
    }

    private static boolean has(List<String> calls, String call) {
        return calls.stream().anyMatch(c -> c.startsWith(call));
    }

    /**
     * Each entry is a different item with a stack size of 64, so every entry takes its own bundle
     * slot and weighs 1/64.
     */
    private static class_1799 bundleOfKinds(int kinds) {
        var entries = new ArrayList<class_1799>();
        for (int i = 0; i < kinds; i++) {
            entries.add(stack(new class_1792("item" + i, 64), 1));
        }
        return bundle(entries.toArray(class_1799[]::new));
    }

    @Test
    void wheelAndScrollerMoveTheBundleRows() throws Exception {
        settings("\"bundleInventoryVisibleRows\": 3");
        give(0, bundleOfKinds(40));
        var screen = openView(0);
        var handler = screen.method_17577();
        // 3 visible rows of 8 give 24 bundle slots.
        assertEquals(24, handler.getBundleSlots().size());
        // 40 entries with room left take 6 rows: 4 positions for 3 visible rows.
        assertEquals(4, handler.getRowsCount());

        // A wheel step of -1 moves down one row, so the first slot now shows entry 8.
        assertTrue(screen.method_25401(130, 40, 0, -1));
        assertEquals("1 item8", handler.getBundleSlots().get(0).method_7677().toString());
        for (int i = 0; i < 5; i++) {
            screen.method_25401(130, 40, 0, -1);
        }
        // Five more steps stop at row 3, the last of the 4 positions.
        assertEquals(3, handler.getSelectedRow());
        // A wheel event at y 150 returns false and leaves the row as it was.
        assertFalse(screen.method_25401(130, 150, 0, 1));
        assertEquals(3, handler.getSelectedRow());

        // The scroller spans y 53 to 107: its value is (mouse y - 62) / 37.
        assertTrue(screen.method_25402(new class_11909(285, 60, 0), false));
        assertEquals(0, handler.getSelectedRow());
        // y 80.5 gives (80.5 - 62) / 37 = 0.5. Half of the 3 steps over positions 0 to 3 is 1.5,
        // which becomes row 2.
        screen.method_25403(new class_11909(285, 62 + 18.5, 0), 0, 18.5);
        assertEquals(2, handler.getSelectedRow());
        assertTrue(has(frame(screen, 0, 0, 0), "sprite minecraft:container/creative_inventory/scroller at 281,79"));
        screen.method_25406(new class_11909(285, 80, 0));
        // The press, drag and release together play exactly one click sound.
        assertEquals(List.of("ui.button.click"), mc.method_1483().played.stream().map(Object::toString).toList());
    }

    @Test
    void rowsAreCountedFromTheContentAndKeptWithinThePositions() throws Exception {
        settings("\"bundleInventoryVisibleRows\": 3");
        var pearls = new ArrayList<class_1799>();
        for (int i = 0; i < 16; i++) {
            // Each of the 16 different pearls weighs 4/64, so together they fill the bundle.
            pearls.add(stack(new class_1792("pearl" + i, 16), 1));
        }
        give(0, bundle(pearls.toArray(class_1799[]::new)));
        var handler = openView(0).method_17577();
        // 16 entries in a full bundle: exactly 2 rows and no spare one.
        assertEquals(1, handler.getRowsCount());
        // Setting row 5 returns the row actually kept, clamped to the only position, 0.
        assertEquals(0, handler.setSelectedRow(5));

        // Ticking recounts the rows in the same handler. 24 entries plus a row with room left is 4
        // rows, or 2 positions, so row 5 clamps to 1.
        give(0, bundleOfKinds(24));
        mc.tick();
        assertEquals(2, handler.getRowsCount());
        assertEquals(1, handler.setSelectedRow(5));
        // 3 entries leave a single position, so the tick also pulls the selected row back to 0.
        give(0, bundleOfKinds(3));
        mc.tick();
        assertEquals(0, handler.getSelectedRow());

        // A stored count past 8 is kept to 8: the bundle slots and the player's rows follow it.
        settings("\"bundleInventoryVisibleRows\": 10");
        handler = openView(0).method_17577();
        assertEquals(8 * 8, handler.getBundleSlots().size());
        // With 8 bundle rows, handler slot 9, the first main-inventory slot, sits at y 32 + 8 * 18
        // = 176.
        assertEquals(32 + 8 * 18, handler.method_7611(9).field_7872);
    }

    @Test
    void theViewIsDrawn() {
        give(4, bundle(stack(STONE, 50), stack(PEARL, 2)));
        var screen = openView(4);
        // The mouse at 141,35 is 8 past slot 0's corner at 133,27, so slot 0 is hovered. That
        // gives the tooltip and the highlight at 129,23.
        var calls = frame(screen, 141, 35, 0);
        // The panel is 114 + 6 * 18 = 222 high. In a 427 by 240 window it is centred at ((427 -
        // 176) / 2, (240 - 222) / 2) = (125, 9).
        assertTrue(has(calls, "sprite minecraft:recipe_book/overlay_recipe at 125,9 size 176x222"));
        // 84 slot backgrounds come from the same texture region: 48 bundle slots in 6 rows, 27
        // main-inventory slots and 9 hotbar slots.
        assertEquals(8 * 6 + 27 + 9, calls.stream().filter(c -> c.contains("generic_54.png") && c.endsWith("from 79,157")).count());
        assertTrue(has(calls, "texture minecraft:textures/gui/container/creative_inventory/tab_items.png at 280,26 size 14x54"));
        assertTrue(has(calls, "sprite minecraft:container/creative_inventory/scroller_disabled at 281,27"));
        // 58/64 full: ceil(0.906 * 55) = 50 of 55, and red above 0.9.
        assertTrue(has(calls, "sprite minecraft:boss_bar/red_progress at 239,17 size 50x5"));
        assertTrue(has(calls, "sprite minecraft:boss_bar/notched_10_background at 239,17 size 50x5"));
        // The bundle at inventory index 4 is drawn at 133 + 4 * 18 = 205, with its contents shown
        // as open at entry 0.
        assertTrue(has(calls, "item 1 bundle {bundle_contents=bundle of [empty] open at 0} at 205,207"));
        assertTrue(has(calls, "sprite minecraft:container/slot_highlight_back at 129,23"));
        assertTrue(has(calls, "item 50 stone at 133,27"));
        assertTrue(has(calls, "tooltip [stone] at 141,35"));
        assertTrue(has(calls, "text \"bundle\" at 133,15"));
        // Equipment slots are off by default, so no helmet slot is drawn.
        assertFalse(has(calls, "sprite minecraft:container/slot/helmet"));
    }

    @Test
    void theBarEasesTowardTheOccupancyAndChangesColourAboveSevenAndNineTenths() {
        give(0, bundle(stack(STONE, 32)));
        var screen = openView(0);
        // A new view starts the bar at the occupancy: 32/64 fills ceil(0.5 * 55) = 28 pixels at
        // once.
        assertTrue(has(frame(screen, 0, 0, 1), "sprite minecraft:boss_bar/blue_progress at 239,17 size 28x5"));
        give(0, bundle(stack(STONE, 64)));
        mc.tick();
        // At tick delta 0 the frame still shows the value from before the tick.
        assertTrue(has(frame(screen, 0, 0, 0), "sprite minecraft:boss_bar/blue_progress at 239,17 size 28x5"));
        // At delta 1 the bar has gone halfway from 0.5 to 1, and ceil(0.75 * 55) = 42. 0.75 is
        // above 7/10, so it is green.
        assertTrue(has(frame(screen, 0, 0, 1), "sprite minecraft:boss_bar/green_progress at 239,17 size 42x5"));

        // The colour bounds: 44/64 = 0.6875 is blue, 45/64 = 0.703 is green, and 57/64 = 0.89 is
        // still green, below 0.9.
        give(0, bundle(stack(STONE, 44)));
        assertTrue(has(frame(openView(0), 0, 0, 1), "sprite minecraft:boss_bar/blue_progress"));
        give(0, bundle(stack(STONE, 45)));
        assertTrue(has(frame(openView(0), 0, 0, 1), "sprite minecraft:boss_bar/green_progress"));
        give(0, bundle(stack(STONE, 57)));
        assertTrue(has(frame(openView(0), 0, 0, 1), "sprite minecraft:boss_bar/green_progress"));
    }

    @Test
    void longTitlesAreCutTo120Pixels() {
        var named = new class_1799(new class_5537("a bundle with a name far too long"));
        named.method_57379(class_9334.field_49650, new class_9276(List.of()));
        give(0, named);
        // The name is cut with an ellipsis so the title fits within 120 pixels.
        assertTrue(has(frame(openView(0), 0, 0, 0), "text \"a bundle with a n...\""));
    }

    @Test
    void equipmentSlotsAndTheirPanelCountAsInside() throws Exception {
        give(0, bundle());
        var screen = openView(0);
        player.field_7498.method_34254(stack(STONE, 1));
        // Without the equipment panel, x 92 lies left of the panel at x 125. The click counts as
        // outside, and the cursor stack is dropped at slot -999.
        screen.method_25402(new class_11909(92, 140, 0), false);
        assertEquals(List.of("click(sync 0, slot -999, button 0, PICKUP)"), sent());

        settings("\"showEquipmentSlotsInBundleInventory\": true, \"bundleInventoryVisibleRows\": 3");
        give(39, stack(STONE, 1));
        screen = openView(0);
        var calls = frame(screen, 0, 0, 0);
        // With 3 visible rows, the equipment panel of 32x108 is drawn at 89,96, left of the main
        // panel.
        assertTrue(has(calls, "sprite minecraft:recipe_book/overlay_recipe at 89,96 size 32x108"));
        // The stone at inventory index 39 shows in the panel's first slot, at 97,104.
        assertTrue(has(calls, "item 1 stone at 97,104"));
        assertTrue(has(calls, "sprite minecraft:container/slot/shield at 97,180"));
        player.field_7498.method_34254(stack(STONE, 1));
        // x 92, y 100 is inside the panel, so nothing is sent. x 92, y 90 is above it, so the
        // stack is dropped.
        screen.method_25402(new class_11909(92, 100, 0), false);
        assertEquals(1, sent().size());
        screen.method_25402(new class_11909(92, 90, 0), false);
        assertEquals(2, sent().size());
    }

    @Test
    void theOpenLookCanBeTurnedOff() throws Exception {
        settings("\"indicateOpenBundle\": false");
        give(0, bundle(stack(STONE, 1)));
        // With the open look off, the bundle is drawn with its plain contents.
        assertTrue(has(frame(openView(0), 0, 0, 0), "item 1 bundle {bundle_contents=bundle of [1 stone]} at 133,207"));
    }
}
