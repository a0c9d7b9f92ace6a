// Stand-in for the inventory mod that invtemu plugs into: its locked slots setting that invtemu reads.
package org.talmeto.mc.ipnext.config

import org.talmeto.mc.common.config.options.ConfigBoolean

object LockedSlotsSettings {
    val LOCKED_SLOTS_ALLOW_PICKUP_INTO_EMPTY = ConfigBoolean(false)
}
