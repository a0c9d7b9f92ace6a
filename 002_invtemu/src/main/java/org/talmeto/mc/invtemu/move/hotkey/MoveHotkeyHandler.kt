/*
 * Dispatches the inventory move and drop hotkeys while a screen of type class_465 is open.
 * handleMoveHotkeys checks game state, the screen type and the ignore hints of screen and
 * container, then tests the hotkeys in a fixed order and stops at the first activated one whose
 * action reports success. Thirteen actions go to QuickMoveActions, and the single-item move goes
 * through ScrollingUtils. isAnyHotkeyActive answers only whether any hotkey is active, under the
 * same screen-type check.
 */
package org.talmeto.mc.invtemu.move.hotkey

import net.minecraft.class_465
import org.talmeto.mc.common.input.GlobalInputHandler
import org.talmeto.mc.common.vanilla.Vanilla
import org.talmeto.mc.common.vanilla.VanillaUtil
import org.talmeto.mc.invtemu.config.Hotkeys
import org.talmeto.mc.invtemu.log.Log
import org.talmeto.mc.ipn.features.scrolling.ScrollDirection
import org.talmeto.mc.ipn.features.scrolling.ScrollingUtils
import org.talmeto.mc.ipnext.ingame.vFocusedSlot
import org.talmeto.mc.ipnext.integration.HintsManagerNG

object MoveHotkeyHandler {
    /**
     * Returns true as soon as one activated hotkey's action yields true, and false when the checks
     * fail or every block yields false.
     */
    @JvmStatic
    fun handleMoveHotkeys() : Boolean {
        // Outside a game, or with no screen or one that is not a class_465, nothing is attempted
        // and false comes back at once.
        if (!VanillaUtil.inGame()) return false
        val screen = Vanilla.screen()
        val container = Vanilla.container()
        if (screen == null || screen !is class_465<*>) return false
        // Hints are looked up by the runtime class of both the screen and the current container;
        // ignore on either disables every hotkey below, a check isAnyHotkeyActive does not make.
        val screenHints = HintsManagerNG.getHints(screen.javaClass)
        val containerHints = HintsManagerNG.getHints(container.javaClass)
        if (screenHints.ignore || containerHints.ignore) return false
        // The blocks are joined by ||, so they run top to bottom and stop at the first that yields
        // true, and an activated hotkey whose action returns false lets the next one be tried.
        // Example: MOVE_ALL is active but moveAllFromFocus returns false, and MOVE_ITEM is also
        // active, so the single-item move runs and true is returned.
        if (
                (try { if (Hotkeys.MOVE_ALL.isActivated()) {
                    QuickMoveActions.moveAllFromFocus()
                } else {
                    // An inactive hotkey traces the current and previous pressed keys; when no
                    // hotkey is active all 14 blocks run, giving 28 trace lines per call.
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_ITEM.isActivated()) {
                    // The zone of the focused slot picks the direction: player and hotbar slots
                    // scroll one item toward the chest with the extra true argument, and chest
                    // slots scroll toward the player.
                    when (QuickMoveActions.zoneOfSlot(vFocusedSlot())) {
                        InventoryArea.PLAYER -> ScrollingUtils.scrollSingleItem(ScrollDirection.TO_CHEST, true)
                        InventoryArea.HOTBAR -> ScrollingUtils.scrollSingleItem(ScrollDirection.TO_CHEST, true)
                        InventoryArea.CHEST -> ScrollingUtils.scrollSingleItem(ScrollDirection.TO_PLAYER)
                        // Crafting slots and slots with no zone do nothing, yet the block still
                        // yields true, so later hotkeys are not checked in that call.
                        InventoryArea.CRAFTING, InventoryArea.NONE -> Unit
                    }
                    true
                } else{
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                }} catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_ALL_OF_TYPE.isActivated()) { QuickMoveActions.moveMatchingFromFocus() } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.DROP_STACK.isActivated()) { QuickMoveActions.qClickFocused() } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.DROP_ITEM.isActivated()) { QuickMoveActions.scrollThrowFocused() } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.DROP_ALL_OF_TYPE.isActivated()) { QuickMoveActions.depositFocused() } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.DROP_ALL.isActivated()) { QuickMoveActions.depositMatchingFocused() } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_STACK_DOWN.isActivated()) { QuickMoveActions.moveAllDirection(MoveDirection.DOWN) } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_STACK_UP.isActivated()) { QuickMoveActions.moveAllDirection(MoveDirection.UP) } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_ITEM_DOWN.isActivated()) { QuickMoveActions.transferOneDirection(MoveDirection.DOWN) } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_ITEM_UP.isActivated()) { QuickMoveActions.transferOneDirection(MoveDirection.UP) } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_ALL_DOWN.isActivated()) { QuickMoveActions.moveDownFocused() } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_ALL_UP.isActivated()) { QuickMoveActions.moveUpFocused() } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_ALL_OF_TYPE_DOWN.isActivated()) { QuickMoveActions.moveDownMatching() } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false }) ||
                (try { if (Hotkeys.MOVE_ALL_OF_TYPE_UP.isActivated()) { QuickMoveActions.moveUpMatching() } else {
                    Log.trace("pressedKeys = ${GlobalInputHandler.pressedKeys.joinToString(", ")}")
                    Log.trace("previousPressedKeys = ${GlobalInputHandler.previousPressedKeys.joinToString(", ")}")
                    false
                } } catch (e: Throwable) { e.printStackTrace(); false })
        ) return true
        // Reached when all 14 blocks were inactive, threw or returned false.
        return false
    }

    /**
     * Reports whether any hotkey is activated while a class_465 screen is open, without running an
     * action; it skips the in-game and hint checks that handleMoveHotkeys makes, so it can return
     * true where that method returns false.
     */
    @JvmStatic
    fun isAnyHotkeyActive() : Boolean {
        val screen = Vanilla.screen()
        if (screen == null || screen !is class_465<*>) return false
        if (Hotkeys.isAnyActivated()) return true
        return false
    }
}
