// Stand-in for the inventory mod that invtemu plugs into: per-class hints, here only whether a screen or container is ignored.
package org.talmeto.mc.ipnext.integration

class HintsData(val ignore: Boolean)

object HintsManagerNG {
    val ignoredClasses: MutableSet<Class<*>> = mutableSetOf()

    fun getHints(clazz: Class<*>): HintsData = HintsData(clazz in ignoredClasses)
}
