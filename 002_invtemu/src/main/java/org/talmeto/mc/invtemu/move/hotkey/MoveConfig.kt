/*
 * Bundles a move's source and destination areas with three on/off options.
 */
package org.talmeto.mc.invtemu.move.hotkey

data class MoveConfig(
    val source: InventoryArea,
    val destination: InventoryArea,
    val moveAll: Boolean,
    val moveFocusMatch: Boolean,
    val includeHotbar: Boolean,

    )
