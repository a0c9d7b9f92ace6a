/*
 * Debug switches: TRACE_LOGS starts off, and Log.trace reads it on every call.
 */
package org.talmeto.mc.invtemu.config

import org.talmeto.mc.common.config.builder.ConfigDeclaration
import org.talmeto.mc.common.config.options.ConfigBoolean

object Debugs : ConfigDeclaration {
    /**
     * Turns Log.trace output on.
     */
    val TRACE_LOGS = ConfigBoolean(false)
}
