// Stand-in for the inventory mod that invtemu plugs into: moves between two tracked areas.
package org.talmeto.mc.ipnext.inventory.action

import org.talmeto.mc.ipnext.ingame.vFocusedSlot
import org.talmeto.mc.ipnext.inventory.SubTracker
import org.talmeto.mc.ipnext.item.ItemStack
import org.talmeto.mc.ipnext.item.isEmpty
import org.talmeto.mc.ipnext.item.maxCount
import org.talmeto.mc.ipnext.item.toItemStack

fun SubTracker.moveAllTo(target: SubTracker) = moveTo(target) { true }

/**
 * Only stacks of the hovered slot's type; nothing with no hovered stack.
 */
fun SubTracker.moveFocusMatchTo(target: SubTracker) {
    val focused = vFocusedSlot()?.method_7677()?.toItemStack() ?: return
    if (!focused.isEmpty) moveTo(target) { it.itemType == focused.itemType }
}

/**
 * Each stack goes first onto same-type stacks with room, then into empty slots; what doesn't fit
 * stays.
 */
private fun SubTracker.moveTo(target: SubTracker, test: (ItemStack) -> Boolean) {
    for (stack in slots) {
        if (stack.isEmpty || !test(stack)) continue
        for (other in target.slots) if (other !== stack && !other.isEmpty && other.itemType == stack.itemType) stack.moveInto(other)
        for (other in target.slots) if (other !== stack && other.isEmpty && !stack.isEmpty) stack.moveInto(other)
    }
}

private fun ItemStack.moveInto(target: ItemStack) {
    if (target.isEmpty) target.itemType = itemType
    val moved = minOf(count, target.itemType.maxCount - target.count)
    target.count += moved
    count -= moved
}
