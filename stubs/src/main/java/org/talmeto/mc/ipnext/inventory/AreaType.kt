// Stand-in for the inventory mod that invtemu plugs into: areas of a container's slots.
package org.talmeto.mc.ipnext.inventory

import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1715
import net.minecraft.class_1731
import net.minecraft.class_1735
import org.talmeto.mc.ipnext.ingame.vFocusedSlot

/**
 * Indices in the slot list.
 */
class ItemArea(val slotIndices: List<Int>)

fun interface AreaType {
    fun getItemArea(container: class_1703, slots: List<class_1735>): ItemArea

    operator fun plus(other: AreaType) = AreaType { container, slots ->
        ItemArea((getItemArea(container, slots).slotIndices + other.getItemArea(container, slots).slotIndices).distinct())
    }

    operator fun minus(other: AreaType) = AreaType { container, slots ->
        ItemArea(getItemArea(container, slots).slotIndices - other.getItemArea(container, slots).slotIndices.toSet())
    }
}

object AreaTypes {
    /**
     * Player inventory indices that are locked; none by default.
     */
    val lockedInventoryIndices: MutableSet<Int> = mutableSetOf()

    private fun slotsWhere(test: (class_1735) -> Boolean) = AreaType { _, slots -> ItemArea(slots.indices.filter { test(slots[it]) }) }

    val playerHotbar = slotsWhere { it.field_7871 is class_1661 && it.method_34266() in 0..8 }
    val playerStorage = slotsWhere { it.field_7871 is class_1661 && it.method_34266() in 9..35 }
    val craftingIngredient = slotsWhere { it.field_7871 is class_1715 }
    val itemStorage = slotsWhere { it.field_7871 !is class_1661 && it.field_7871 !is class_1715 && it.field_7871 !is class_1731 }
    val lockedSlots = slotsWhere { it.field_7871 is class_1661 && it.method_34266() in lockedInventoryIndices }
    val focusedSlot = slotsWhere { it === vFocusedSlot() }
}
