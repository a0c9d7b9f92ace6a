// Stand-in for the inventory mod that invtemu plugs into: clicks slots of the current container through the game's interaction manager.
package org.talmeto.mc.ipnext.inventory

import net.minecraft.class_1713
import net.minecraft.class_1735
import net.minecraft.class_310
import org.talmeto.mc.common.vanilla.Vanilla

object ContainerClicker {
    fun click(slotId: Int, button: Int, actionType: class_1713) {
        val client = class_310.method_1551()
        client.field_1761.method_2906(Vanilla.container().field_7763, slotId, button, actionType, client.field_1724)
    }

    /**
     * Throws the whole stack of the slot.
     */
    fun qClick(slotId: Int) = click(slotId, 1, class_1713.field_7795)

    /**
     * A throw click for each slot, in order, waiting intervalMs between two clicks.
     */
    fun executeQClicks(clicks: Map<Int, class_1735>, intervalMs: Int) {
        clicks.values.forEachIndexed { i, slot ->
            if (i > 0 && intervalMs > 0) Thread.sleep(intervalMs.toLong())
            qClick(slot.field_7874)
        }
    }
}
