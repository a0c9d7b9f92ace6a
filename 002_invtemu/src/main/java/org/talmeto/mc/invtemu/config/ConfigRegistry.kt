/*
 * Collects ModSettings, Hotkeys and Debugs into the shared list that declarations exposes, sorts
 * Debugs to the end, then has Hotkeys rebuild its lists. Until initialize runs the list is empty,
 * and calling it twice adds each entry again.
 */
package org.talmeto.mc.invtemu.config

import org.talmeto.mc.common.config.builder.ConfigDeclaration
import org.talmeto.mc.common.input.KeybindSettings

val guiKeybindSettings: KeybindSettings =
    KeybindSettings.GUI_DEFAULT.copy(
            orderSensitive = false,
    )

private val _declarations: MutableList<ConfigDeclaration> = mutableListOf()

val declarations: MutableList<ConfigDeclaration>
    get() = _declarations

fun initialize() {
    arrayOf(
            ModSettings,
            Hotkeys,
            Debugs,
    ).forEach {
        _declarations.add(it)
    }

    // Debugs is always sorted last
    if (_declarations.size > 1)
        _declarations.sortWith(DeclarationComparator())

    Hotkeys.run {
        updateFullList()
        updateAllWithShift()
    }
}
