// Stand-in for the inventory mod that invtemu plugs into: the boolean, integer and hotkey config options.
package org.talmeto.mc.common.config.options

import org.talmeto.mc.common.input.GlobalInputHandler
import org.talmeto.mc.common.input.KeybindSettings

class ConfigBoolean(var booleanValue: Boolean)

class ConfigInteger(var integerValue: Int)

/**
 * Key codes as the window reports them (left shift 340).
 */
class ConfigHotkey(val keyCodes: List<Int>, val settings: KeybindSettings) {
    /**
     * The held keys are exactly this hotkey's keys (in its order if order sensitive), and they
     * were not all held before.
     */
    fun isActivated(): Boolean {
        val pressed = GlobalInputHandler.pressedKeys
        val exact = if (settings.orderSensitive) pressed == keyCodes else pressed.size == keyCodes.size && pressed.containsAll(keyCodes)
        return exact && !GlobalInputHandler.previousPressedKeys.containsAll(keyCodes)
    }

    fun isPressing(): Boolean = GlobalInputHandler.pressedKeys.containsAll(keyCodes)
}
