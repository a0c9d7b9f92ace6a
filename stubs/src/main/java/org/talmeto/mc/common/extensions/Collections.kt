// Stand-in for the inventory mod that invtemu plugs into: its collection helpers.
package org.talmeto.mc.common.extensions

fun <T> Iterable<T>.containsAny(other: Iterable<T>): Boolean = other.any { it in this }
