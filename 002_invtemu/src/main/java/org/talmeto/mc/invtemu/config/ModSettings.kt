package org.talmeto.mc.invtemu.config

import org.talmeto.mc.common.config.builder.ConfigDeclaration

/**
 * No setting is read yet.
 */
object ModSettings : ConfigDeclaration
