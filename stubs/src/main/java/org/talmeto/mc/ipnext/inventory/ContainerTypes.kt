// Stand-in for the inventory mod that invtemu plugs into: what kind of container a handler is.
package org.talmeto.mc.ipnext.inventory

import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1715
import net.minecraft.class_1731
import net.minecraft.class_481

enum class ContainerType {
    CREATIVE,
    SORTABLE_STORAGE,
    NO_SORTING_STORAGE,
    CRAFTING,
}

object ContainerTypes {
    /**
     * The creative handler is creative; slots of another inventory than the player's (crafting
     * aside) make storage; the player's own handler, with its crafting grid, is crafting.
     */
    fun getTypes(container: class_1703): Set<ContainerType> {
        if (container is class_481.class_483) return setOf(ContainerType.CREATIVE)
        val inventories = container.field_7761.map { it.field_7871 }
        return when {
            inventories.any { it !is class_1661 && it !is class_1715 && it !is class_1731 } -> setOf(ContainerType.SORTABLE_STORAGE)
            inventories.any { it is class_1715 } -> setOf(ContainerType.CRAFTING)
            else -> emptySet()
        }
    }
}
