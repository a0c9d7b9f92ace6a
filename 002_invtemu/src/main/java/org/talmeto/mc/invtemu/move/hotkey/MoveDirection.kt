/*
 * Either of two directions, UP or DOWN, with no other value.
 */
package org.talmeto.mc.invtemu.move.hotkey

enum class MoveDirection {
    UP,
    DOWN,
}
