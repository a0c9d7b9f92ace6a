// Stand-in for the inventory mod that invtemu plugs into: the keys held now and before, in the order they came down.
package org.talmeto.mc.common.input

object GlobalInputHandler {
    val pressedKeys: MutableList<Int> = mutableListOf()
    val previousPressedKeys: MutableList<Int> = mutableListOf()

    /**
     * The host's key event.
     */
    fun onKey(key: Int, pressed: Boolean) {
        if (!pressed) pressedKeys.remove(key)
        else if (key !in pressedKeys) pressedKeys.add(key)
    }

    /**
     * The keys held now become the keys held before.
     */
    fun rollPreviousKeys() {
        previousPressedKeys.clear()
        previousPressedKeys.addAll(pressedKeys)
    }
}
