/*
 * Prints a trace line with the [invtemu] prefix to standard output, only while Debugs.TRACE_LOGS
 * is on.
 */
package org.talmeto.mc.invtemu.log

import org.talmeto.mc.invtemu.config.Debugs

object Log {
    fun trace(message: String) {
        if (Debugs.TRACE_LOGS.booleanValue) println("[invtemu] $message")
    }
}
