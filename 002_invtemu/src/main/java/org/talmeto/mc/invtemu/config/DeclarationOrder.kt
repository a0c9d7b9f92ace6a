/*
 * Ranks objects only by whether they are Debugs. Debugs sorts after everything else and every
 * other pair compares equal, so a stable sort such as sortWith keeps their insertion order.
 */
package org.talmeto.mc.invtemu.config

class DeclarationOrder(private val value: Any) : Comparable<DeclarationOrder> {
    override fun compareTo(other: DeclarationOrder): Int {
        if (this.value === other.value) return 0
        if (this.value === Debugs)
            return 1
        if (other.value === Debugs)
            return -1
        return 0
    }
}

/**
 * Orders declarations by [DeclarationOrder].
 */
class DeclarationComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = DeclarationOrder(a).compareTo(DeclarationOrder(b))
}
