// Stand-in for the inventory mod that invtemu plugs into: moves or throws one item of the hovered slot.
package org.talmeto.mc.ipn.features.scrolling

import net.minecraft.class_1713
import org.talmeto.mc.common.vanilla.Vanilla
import org.talmeto.mc.ipnext.inventory.AdvancedContainer
import org.talmeto.mc.ipnext.inventory.AreaType
import org.talmeto.mc.ipnext.inventory.AreaTypes
import org.talmeto.mc.ipnext.inventory.ContainerClicker
import org.talmeto.mc.ipnext.item.isEmpty
import org.talmeto.mc.ipnext.item.isFull
import org.talmeto.mc.ipnext.item.transferOneTo

/**
 * The player's side is its storage, with the hotbar when includeHotbar; the chest's side is the
 * item storage. The hovered slot must be on the side the item leaves.
 */
object ScrollingUtils {
    /**
     * Onto a same-type stack with room on the other side, else into an empty slot there.
     */
    fun scrollSingleItem(direction: ScrollDirection, includeHotbar: Boolean = false) {
        val (from, to) = sides(direction, includeHotbar)
        AdvancedContainer.tracker {
            val focused = AreaTypes.focusedSlot.get()
            if (focused.slotIndices.isEmpty() || focused.slotIndices[0] !in from.get().slotIndices) return@tracker
            val stack = focused.asSubTracker.slots[0]
            if (stack.isEmpty) return@tracker
            val targets = to.get().asSubTracker.slots
            val target = targets.firstOrNull { !it.isEmpty && !it.isFull && it.itemType == stack.itemType } ?: targets.firstOrNull { it.isEmpty }
            target?.let { stack.transferOneTo(it) }
        }
    }

    /**
     * Throws one item of the hovered slot.
     */
    fun scrollSingleItemThrow(direction: ScrollDirection, includeHotbar: Boolean = false) {
        val container = Vanilla.container()
        val index = AreaTypes.focusedSlot.getItemArea(container, container.field_7761).slotIndices.firstOrNull() ?: return
        if (index in sides(direction, includeHotbar).first.getItemArea(container, container.field_7761).slotIndices)
            ContainerClicker.click(container.field_7761[index].field_7874, 0, class_1713.field_7795)
    }

    private fun sides(direction: ScrollDirection, includeHotbar: Boolean): Pair<AreaType, AreaType> {
        val player = if (includeHotbar) AreaTypes.playerStorage + AreaTypes.playerHotbar else AreaTypes.playerStorage
        return if (direction == ScrollDirection.TO_CHEST) player to AreaTypes.itemStorage else AreaTypes.itemStorage to player
    }
}
