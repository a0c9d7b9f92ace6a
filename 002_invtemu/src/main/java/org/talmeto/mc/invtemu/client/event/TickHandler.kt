package org.talmeto.mc.invtemu.client.event

import org.talmeto.mc.common.input.GlobalInputHandler
import org.talmeto.mc.invtemu.move.hotkey.MoveHotkeyHandler

object TickHandler {
    /**
     * Key events come between ticks, so the keys held before still differ from those held now.
     */
    fun preTick() {
        MoveHotkeyHandler.handleMoveHotkeys()
    }

    /**
     * Rolling the held keys after the hotkeys ran makes a hotkey held over many ticks act once.
     */
    fun postTick() {
        GlobalInputHandler.rollPreviousKeys()
    }
}
