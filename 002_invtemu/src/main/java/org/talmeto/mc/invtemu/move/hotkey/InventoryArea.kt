/*
 * The regions a MoveConfig's source and destination name, NONE among them.
 */
package org.talmeto.mc.invtemu.move.hotkey

enum class InventoryArea {
    PLAYER,
    HOTBAR,
    CHEST,
    CRAFTING,
    NONE,
}
