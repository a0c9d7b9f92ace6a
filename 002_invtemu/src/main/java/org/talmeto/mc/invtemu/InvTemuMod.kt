/*
 * Client entry point: the loader's client start runs initialize() from the config package.
 */
package org.talmeto.mc.invtemu

import net.fabricmc.api.ClientModInitializer
import org.talmeto.mc.invtemu.config.initialize

class InvTemuMod : ClientModInitializer {
    override fun onInitializeClient() = initialize()
}
