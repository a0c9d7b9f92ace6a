// Stand-in for the inventory mod that invtemu plugs into: edits the open container's stacks as copies, then writes them back.
package org.talmeto.mc.ipnext.inventory

import net.minecraft.class_1703
import org.talmeto.mc.common.vanilla.Vanilla
import org.talmeto.mc.ipnext.item.ItemStack
import org.talmeto.mc.ipnext.item.toItemStack
import org.talmeto.mc.ipnext.item.toMcStack

class SubTracker(val slots: List<ItemStack>)

object AdvancedContainer {
    /**
     * Runs the block on copies of the current container's stacks; the slots whose stack changed
     * are then set.
     */
    fun tracker(block: TrackerDsl.() -> Unit) {
        val dsl = TrackerDsl(Vanilla.container())
        dsl.block()
        dsl.writeBack()
    }

    class TrackerDsl(private val container: class_1703) {
        private val slots = container.field_7761
        private val stacks = slots.map { it.method_7677().toItemStack() }
        private val before = stacks.map { it.itemType to it.count }

        fun AreaType.get(): ItemArea = getItemArea(container, slots)

        val ItemArea.asSubTracker: SubTracker
            get() = SubTracker(slotIndices.map { stacks[it] })

        internal fun writeBack() {
            for (i in stacks.indices) {
                if (stacks[i].itemType !== before[i].first || stacks[i].count != before[i].second) {
                    slots[i].method_7673(stacks[i].toMcStack())
                }
            }
        }
    }
}
