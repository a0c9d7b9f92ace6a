/*
 * Tests each job of the bundle view, driven through the Hooks entry points and BundleInventoryMod
 * as the game would call them. The jobs are opening the view from a bundle in hand or from a slot
 * in another screen, taking entries out, putting the cursor stack in, moving stacks between the
 * bundle and the inventory, dropping entries, following the bundle from tick to tick, and muting
 * sounds. Each test places stacks with give, opens the view with openView and clicks with
 * clickBundleSlot. It then checks the screen now in mc.field_1755, the packets listed by sent()
 * and the sounds recorded on the player.
 */
package io.symevo.bundleinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.symevo.bundleinventory.inventory.BundleInventoryScreen;

import java.util.List;

import net.minecraft.class_11908;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1277;
import net.minecraft.class_2561;
import net.minecraft.class_476;
import net.minecraft.class_481;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;

class BundleJobsTest extends BundleViewFixture {
    @Test
    void usingABundleInHandOpensItsView() {
        give(0, bundle(stack(STONE, 3)));
        // A bundle in hand at inventory index 0 opens the view, and the view's first slot holds
        // the bundle's one entry. The first sound played is remove_one at volume 0.80 with a pitch
        // starting 0.7.
        assertEquals(class_1269.field_5812, Hooks.onItemInteract(player, class_1268.field_5808));
        var screen = assertInstanceOf(BundleInventoryScreen.class, mc.field_1755);
        assertEquals("3 stone", screen.method_17577().getBundleInventory().method_5438(0).toString());
        assertTrue(player.sounds.get(0).startsWith("item.bundle.remove_one (volume 0.80, pitch 0.7"), player.sounds.toString());

        // A bundle at index 40, used with the other hand constant, opens a view whose handler
        // records 40 as the bundle's inventory slot. Later ticks follow the bundle through that
        // slot.
        give(40, bundle());
        Hooks.onItemInteract(player, class_1268.field_5810);
        assertEquals(40, ((BundleInventoryScreen) mc.field_1755).method_17577().getPlayerInventoryBundleSlot());
    }

    @Test
    void sneakingOrAnotherItemLeavesTheUseToTheGame() {
        // A non-bundle item, and a bundle while sneaking, both return null so the game handles the
        // use itself, and no screen opens.
        give(0, stack(STONE, 1));
        assertNull(Hooks.onItemInteract(player, class_1268.field_5808));
        give(0, bundle());
        player.sneaking = true;
        assertNull(Hooks.onItemInteract(player, class_1268.field_5808));
        assertNull(mc.field_1755);
    }

    @Test
    void shiftRightClickOnABundleInAnInventoryScreenOpensTheView() {
        give(12, bundle(stack(STONE, 1)));
        mc.method_1507(new class_490(player));
        var slot = player.field_7498.method_7611(12);
        // Four clicks that must not open the view, each returning false: button 0, another action
        // type, a stone on the cursor, and slot 13, which holds no bundle.
        assertFalse(Hooks.onScreenSlotClick(player.field_7498, slot, 12, 0, class_1713.field_7794));
        assertFalse(Hooks.onScreenSlotClick(player.field_7498, slot, 12, 1, class_1713.field_7790));
        player.field_7498.method_34254(stack(STONE, 1));
        assertFalse(Hooks.onScreenSlotClick(player.field_7498, slot, 12, 1, class_1713.field_7794));
        // A zero-count stone on the cursor counts as empty, so the click on slot 12 further down
        // still opens the view with this cursor set.
        player.field_7498.method_34254(stack(STONE, 0));
        assertFalse(Hooks.onScreenSlotClick(player.field_7498, player.field_7498.method_7611(13), 13, 1, class_1713.field_7794));
        assertInstanceOf(class_490.class, mc.field_1755);

        assertTrue(Hooks.onScreenSlotClick(player.field_7498, slot, 12, 1, class_1713.field_7794));
        var screen = assertInstanceOf(BundleInventoryScreen.class, mc.field_1755);
        // Key 256 closes the view and returns to a new class_490 screen, the one the view was
        // opened from.
        screen.method_25404(new class_11908(256, 0, 0));
        assertInstanceOf(class_490.class, mc.field_1755);
    }

    @Test
    void fromTheCreativeInventoryTheWrappedSlotIsUsed() {
        give(3, bundle());
        var creative = new class_481(player);
        mc.method_1507(creative);
        // Creative slot 39 wraps player inventory index 3, and the hook resolves it, so the view's
        // bundle slot becomes 3 rather than 39.
        var wrapped = creative.method_17577().method_7611(39);
        assertTrue(Hooks.onScreenSlotClick(creative.method_17577(), wrapped, 39, 1, class_1713.field_7794));
        // One close packet for sync id 0 is sent before the view opens.
        assertEquals(List.of("close(sync 0)"), sent());
        var screen = (BundleInventoryScreen) mc.field_1755;
        assertEquals(3, screen.method_17577().getPlayerInventoryBundleSlot());
        screen.method_25404(new class_11908(256, 0, 0));
        // Closing the view goes to a class_490 screen, not back to the creative screen it was
        // opened from.
        assertInstanceOf(class_490.class, mc.field_1755);
    }

    @Test
    void fromAChestTheChestIsClosedFirstAndEscapeGoesBackToTheGame() {
        give(9, bundle());
        // The chest handler has sync id 1 and 27 chest slots, so handler slot 27 is the first
        // main-inventory slot, which is inventory index 9.
        var chest = new class_1707(1, player.method_31548(), new class_1277(27), 3);
        player.field_7512 = chest;
        mc.method_1507(new class_476(chest, player.method_31548(), class_2561.method_43470("Chest")));
        var slot = chest.method_7611(27);
        assertTrue(Hooks.onScreenSlotClick(chest, slot, 27, 1, class_1713.field_7794));
        // The chest's sync id 1 is closed first. That is why key 256 then leaves no screen instead
        // of returning to the chest.
        assertEquals(List.of("close(sync 1)"), sent());
        var screen = assertInstanceOf(BundleInventoryScreen.class, mc.field_1755);
        screen.method_25404(new class_11908(256, 0, 0));
        assertNull(mc.field_1755);
        assertTrue(player.sounds.get(1).startsWith("item.bundle.insert"), player.sounds.toString());
    }

    @Test
    void clickingABundleEntryWithAnEmptyCursorTakesOneOut() {
        give(0, bundle(stack(STONE, 3), stack(PEARL, 2)));
        var screen = openView(0);
        clickBundleSlot(screen, 1);
        // Window slot 1 picks entry 1, the pearls: a bundle_select for handler slot 36 (inventory
        // index 0), then a button-1 PICKUP that takes one out.
        assertEquals(List.of("bundle_select(slot 36, entry 1)", "click(sync 0, slot 36, button 1, PICKUP)"), sent());
        assertTrue(player.sounds.get(1).startsWith("item.bundle.remove_one"));

        // Window slot 2 is past the two entries, so nothing more is sent.
        clickBundleSlot(screen, 2);
        assertEquals(2, sent().size());
    }

    @Test
    void clickingABundleEntryWithAStackOnTheCursorPutsItIn() throws Exception {
        give(0, bundle(stack(STONE, 60)));
        var screen = openView(0);
        player.field_7498.method_34254(stack(PEARL, 1));
        clickBundleSlot(screen, 0);
        // A pearl weighs 4/64 and the 60 stone weigh 60/64, so it fits exactly and one button-0
        // click on slot 36 puts it in.
        assertEquals(List.of("click(sync 0, slot 36, button 0, PICKUP)"), sent());
        assertTrue(player.sounds.get(1).startsWith("item.bundle.insert"));

        // A bundle weighs 1/16 and what it holds: 5/64 is more than the 4/64 left.
        player.field_7498.method_34254(bundle(stack(STONE, 1)));
        clickBundleSlot(screen, 0);
        // A rejected insert sends no packet; only the insert_fail sound marks it.
        assertEquals(1, sent().size());
        assertEquals("item.bundle.insert_fail (volume 1.00, pitch 1.00)", player.sounds.get(2));

        // An empty bundle weighs 4/64, which fits. It goes in as three clicks on slot 36: button
        // 1, then button 0 twice.
        player.field_7498.method_34254(bundle());
        clickBundleSlot(screen, 0);
        assertEquals(List.of("click(sync 0, slot 36, button 1, PICKUP)", "click(sync 0, slot 36, button 0, PICKUP)",
                "click(sync 0, slot 36, button 0, PICKUP)"), sent().subList(1, 4));

        settings("\"clientSideItemInsertionChecks\": false");
        player.field_7498.method_34254(bundle(stack(STONE, 1)));
        // With the client-side checks off, the bundle of one stone that failed before is sent
        // anyway as the same three clicks, so the count goes from 4 to 7.
        clickBundleSlot(screen, 0);
        assertEquals(7, sent().size());
    }

    @Test
    void shiftClickingABundleEntryMovesItToTheInventory() {
        give(0, bundle(stack(STONE, 3)));
        give(35, stack(STONE, 62));
        give(20, stack(STONE, 61));
        var screen = openView(0);
        // Inventory index 35 has room for 2 of the 3 stone and index 20 has room for all 3. The
        // stone goes to slot 20, skipping the partial fit.
        mc.method_22683().heldKeys.add(340);
        clickBundleSlot(screen, 0);
        assertEquals(List.of("bundle_select(slot 36, entry 0)", "click(sync 0, slot 36, button 1, PICKUP)",
                "click(sync 0, slot 20, button 0, PICKUP)"), sent());
    }

    @Test
    void targetSlotIsTheLastFreeOneWhenNoStackTakesItAllAndNoneWhenFull() {
        give(0, bundle(stack(STONE, 3)));
        // Every index from 1 to 35 holds 62 stone, leaving room for 2, and only index 9 is then
        // emptied. No stack can take all 3, so the free slot 9 is the target.
        for (int i = 1; i < 36; i++) {
            give(i, stack(STONE, 62));
        }
        give(9, net.minecraft.class_1799.field_8037);
        var screen = openView(0);
        mc.method_22683().heldKeys.add(344);
        clickBundleSlot(screen, 0);
        assertEquals("click(sync 0, slot 9, button 0, PICKUP)", sent().get(2));

        // With slot 9 filled too there is no target: the count stays at 3 and insert_fail plays.
        give(9, stack(PEARL, 16));
        clickBundleSlot(screen, 0);
        assertEquals(3, sent().size());
        assertTrue(player.sounds.get(2).startsWith("item.bundle.insert_fail"));
    }

    @Test
    void dropKeyOverABundleEntryDropsIt() {
        give(0, bundle(stack(STONE, 3)));
        var screen = openView(0);
        var xy = at(screen, screen.method_17577().getBundleSlots().get(0));
        // Drawing one frame with the mouse over entry 0 makes it the hovered slot that key 81 acts
        // on.
        screen.method_25394(new net.minecraft.class_332(), (int) xy[0], (int) xy[1], 0);
        assertTrue(screen.method_25404(new class_11908(81, 0, 0)));
        // The entry is selected and taken out, then dropped by a click at slot -999.
        assertEquals(List.of("bundle_select(slot 36, entry 0)", "click(sync 0, slot 36, button 1, PICKUP)",
                "click(sync 0, slot -999, button 0, PICKUP)"), sent());
        assertTrue(player.sounds.get(1).startsWith("item.bundle.drop_contents"));
    }

    @Test
    void shiftClickingAnInventoryItemInTheViewPutsItInTheBundle() {
        give(0, bundle(stack(STONE, 60)));
        give(10, stack(STONE, 3));
        give(11, stack(STONE, 10));
        give(12, bundle());
        openView(0);
        // A shift-type click on inventory index 10 while the view is open picks that stack up and
        // clicks it into the bundle at slot 36.
        assertTrue(Hooks.onClickSlot(0, 10, 0, class_1713.field_7794, player));
        assertEquals(List.of("click(sync 0, slot 10, button 0, PICKUP)", "click(sync 0, slot 36, button 0, PICKUP)"), sent());
        assertTrue(Hooks.onClickSlot(0, 11, 0, class_1713.field_7794, player));
        // The 10 stone from slot 11 end in a fifth packet that is again a click on slot 11.
        assertEquals("click(sync 0, slot 11, button 0, PICKUP)", sent().get(4));

        // These three clicks are taken or refused by the hook but send nothing, so the count stays
        // at 5.
        assertTrue(Hooks.onClickSlot(0, 36, 0, class_1713.field_7790, player));
        assertTrue(Hooks.onClickSlot(0, 15, 0, class_1713.field_7791, player));
        assertFalse(Hooks.onClickSlot(0, 5, 0, class_1713.field_7794, player));
        assertEquals(5, sent().size());

        // A button-1 shift click on slot 12, which holds another bundle, switches the view to that
        // bundle.
        assertTrue(Hooks.onClickSlot(0, 12, 1, class_1713.field_7794, player));
        assertEquals(12, ((BundleInventoryScreen) mc.field_1755).method_17577().getPlayerInventoryBundleSlot());
    }

    @Test
    void tickingFollowsTheBundleAndClosesWhenItLeaves() {
        give(0, bundle(stack(STONE, 32)));
        var screen = openView(0);
        // Replacing the bundle with stone and ticking closes the view, and the handler's check
        // against the player now fails.
        give(0, stack(STONE, 1));
        mc.tick();
        assertNull(mc.field_1755);
        assertFalse(screen.method_17577().method_7597(player));
    }

    @Test
    void soundsCanBeTurnedOff() throws Exception {
        settings("\"shouldPlayBundleInventorySounds\": false");
        give(0, bundle(stack(STONE, 3)));
        // With sounds off the two packets of taking an entry out are still sent, but nothing is
        // played.
        clickBundleSlot(openView(0), 0);
        assertEquals(2, sent().size());
        assertEquals(List.of(), player.sounds);
    }
}
