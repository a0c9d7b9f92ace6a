// Stand-in for the inventory mod that invtemu plugs into: its settings that invtemu reads, at plain defaults.
package org.talmeto.mc.ipnext.config

import org.talmeto.mc.common.config.options.ConfigBoolean
import org.talmeto.mc.common.config.options.ConfigInteger

object ModSettings {
    val IGNORE_DURABILITY = ConfigBoolean(false)
    val ADD_INTERVAL_BETWEEN_CLICKS = ConfigBoolean(false)
    val INTERVAL_BETWEEN_CLICKS_MS = ConfigInteger(10)
}
