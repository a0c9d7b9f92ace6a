// Stand-in for the inventory mod that invtemu plugs into: the side one scrolled item goes to.
package org.talmeto.mc.ipn.features.scrolling

enum class ScrollDirection {
    TO_CHEST,
    TO_PLAYER,
}
