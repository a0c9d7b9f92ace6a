// Stand-in for the inventory mod that invtemu plugs into: its swipe move, which the host calls while the mouse drags over slots.
package org.talmeto.mc.ipnext.event

import net.minecraft.class_1713
import org.talmeto.mc.common.input.GlobalInputHandler
import org.talmeto.mc.ipnext.ingame.vFocusedSlot
import org.talmeto.mc.ipnext.inventory.ContainerClicker

object MiscHandler {
    /**
     * While shift is held, quick-moves the stack of the slot under the mouse.
     */
    fun swipeMoving() {
        if (GlobalInputHandler.pressedKeys.none { it == 340 || it == 344 }) return
        val slot = vFocusedSlot() ?: return
        if (!slot.method_7677().method_7960()) ContainerClicker.click(slot.field_7874, 0, class_1713.field_7794)
    }
}
