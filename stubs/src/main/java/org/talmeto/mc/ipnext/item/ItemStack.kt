// Stand-in for the inventory mod that invtemu plugs into: its item types and mutable item stacks.
package org.talmeto.mc.ipnext.item

import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_9326
import net.minecraft.class_9331
import net.minecraft.class_9334
import net.minecraft.class_9335

/**
 * Equal when the item and the component changes are; with ignoreDurability set on either side, a
 * damageable item's damage is left out.
 */
class ItemType(val item: class_1792?, val components: class_9335?, val changes: class_9326?, val isDamageable: () -> Boolean) {
    var ignoreDurability = false

    override fun equals(other: Any?): Boolean {
        if (other !is ItemType || item != other.item) return false
        val ignoreDamage = (ignoreDurability || other.ignoreDurability) && isDamageable()
        return changesOf(ignoreDamage) == other.changesOf(ignoreDamage)
    }

    override fun hashCode(): Int = item.hashCode()

    private fun changesOf(ignoreDamage: Boolean): Map<class_9331<*>, Any> =
        (changes?.changes() ?: emptyMap()).let { if (ignoreDamage) it - class_9334.field_49629 else it }

    companion object {
        val EMPTY = ItemType(null, null, null) { false }
    }
}

class ItemStack(var itemType: ItemType, var count: Int) {
    companion object
}

val ItemStack.Companion.EMPTY: ItemStack
    get() = ItemStack(ItemType.EMPTY, 0)

val ItemType.isEmpty: Boolean
    get() = item == null

val ItemType.maxCount: Int
    get() = item?.let { class_1799(it).method_7914() } ?: 64

val ItemStack.isEmpty: Boolean
    get() = itemType.isEmpty || count <= 0

val ItemStack.isFull: Boolean
    get() = count >= itemType.maxCount

fun ItemStack.transferOneTo(target: ItemStack) {
    if (target.isEmpty) target.itemType = itemType
    target.count++
    count--
}

fun class_1799.toItemStack(): ItemStack =
    if (method_7960()) ItemStack.EMPTY
    else ItemStack(ItemType(method_7909(), class_9335(method_57353()), method_57380()) { method_7963() }, method_7947())

@Suppress("UNCHECKED_CAST")
fun ItemStack.toMcStack(): class_1799 {
    if (isEmpty) return class_1799.field_8037
    val stack = class_1799(itemType.item, count)
    itemType.changes?.changes()?.forEach { (type, value) -> stack.method_57379(type as class_9331<Any>, value) }
    return stack
}
