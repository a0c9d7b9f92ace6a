/*
 * Declares the add-on's move and drop hotkeys as key-code combinations, plus two lists derived
 * from them. fullList and allWithShift start empty and are filled only by updateFullList and then
 * updateAllWithShift. That order matters because the second filters the first. Until then
 * isAnyActivated and isAnyWithShiftActive return false.
 */
package org.talmeto.mc.invtemu.config

import org.talmeto.mc.common.config.builder.ConfigDeclaration
import org.talmeto.mc.common.config.options.ConfigHotkey

private const val LEFT_SHIFT = 340
/**
 * RIGHT_SHIFT is in no default combination. It is only used so that the shift filter also counts
 * it.
 */
private const val RIGHT_SHIFT = 344
private const val LEFT_CONTROL = 341
private const val LEFT_ALT = 342
private const val D = 68
private const val M = 77
private const val UP = 265
private const val DOWN = 264

object Hotkeys : ConfigDeclaration {
    val MOVE_ALL = ConfigHotkey(listOf(LEFT_SHIFT, M), guiKeybindSettings)
    val MOVE_ITEM = ConfigHotkey(listOf(LEFT_CONTROL, M), guiKeybindSettings)
    val MOVE_ALL_OF_TYPE = ConfigHotkey(listOf(LEFT_ALT, M), guiKeybindSettings)
    val DROP_STACK = ConfigHotkey(listOf(LEFT_CONTROL, D), guiKeybindSettings)
    val DROP_ITEM = ConfigHotkey(listOf(LEFT_ALT, D), guiKeybindSettings)
    val DROP_ALL_OF_TYPE = ConfigHotkey(listOf(LEFT_SHIFT, D), guiKeybindSettings)
    /**
     * DROP_ALL's keys include every key of DROP_STACK and of DROP_ALL_OF_TYPE.
     */
    val DROP_ALL = ConfigHotkey(listOf(LEFT_CONTROL, LEFT_SHIFT, D), guiKeybindSettings)
    val MOVE_STACK_DOWN = ConfigHotkey(listOf(LEFT_SHIFT, DOWN), guiKeybindSettings)
    val MOVE_STACK_UP = ConfigHotkey(listOf(LEFT_SHIFT, UP), guiKeybindSettings)
    val MOVE_ITEM_DOWN = ConfigHotkey(listOf(LEFT_CONTROL, DOWN), guiKeybindSettings)
    val MOVE_ITEM_UP = ConfigHotkey(listOf(LEFT_CONTROL, UP), guiKeybindSettings)
    val MOVE_ALL_DOWN = ConfigHotkey(listOf(LEFT_ALT, DOWN), guiKeybindSettings)
    val MOVE_ALL_UP = ConfigHotkey(listOf(LEFT_ALT, UP), guiKeybindSettings)
    val MOVE_ALL_OF_TYPE_DOWN = ConfigHotkey(listOf(LEFT_CONTROL, LEFT_SHIFT, DOWN), guiKeybindSettings)
    val MOVE_ALL_OF_TYPE_UP = ConfigHotkey(listOf(LEFT_CONTROL, LEFT_SHIFT, UP), guiKeybindSettings)

    /**
     * Replaced as a whole by updateFullList and readable from outside, but only set here.
     */
    var fullList: List<ConfigHotkey> = emptyList()
        private set

    /**
     * The hotkeys whose keys include a shift key.
     */
    var allWithShift: List<ConfigHotkey> = emptyList()
        private set

    /**
     * Builds a new list with all 15 hotkeys, in declaration order.
     */
    fun updateFullList() {
        fullList = listOf(
                MOVE_ALL, MOVE_ITEM, MOVE_ALL_OF_TYPE, DROP_STACK, DROP_ITEM, DROP_ALL_OF_TYPE, DROP_ALL,
                MOVE_STACK_DOWN, MOVE_STACK_UP, MOVE_ITEM_DOWN, MOVE_ITEM_UP,
                MOVE_ALL_DOWN, MOVE_ALL_UP, MOVE_ALL_OF_TYPE_DOWN, MOVE_ALL_OF_TYPE_UP,
        )
    }

    fun updateAllWithShift() {
        // The key codes are read when this runs, so a rebind only changes membership after the
        // next call. With the defaults, 7 of the 15 hotkeys contain a shift key.
        allWithShift = fullList.filter { it.keyCodes.any { key -> key == LEFT_SHIFT || key == RIGHT_SHIFT } }
    }

    /**
     * Stops at the first hotkey that reports activated.
     */
    fun isAnyActivated(): Boolean = fullList.any { it.isActivated() }

    /**
     * A hotkey with shift is held now.
     */
    fun isAnyWithShiftActive(): Boolean = allWithShift.any { it.isPressing() }
}
