// Stand-in for the inventory mod that invtemu plugs into: how a hotkey's keys are matched.
package org.talmeto.mc.common.input

data class KeybindSettings(val orderSensitive: Boolean) {
    companion object {
        val GUI_DEFAULT = KeybindSettings(orderSensitive = true)
    }
}
