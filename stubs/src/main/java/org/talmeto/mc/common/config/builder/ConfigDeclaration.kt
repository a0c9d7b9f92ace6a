// Stand-in for the inventory mod that invtemu plugs into: a group of config options that a mod registers.
package org.talmeto.mc.common.config.builder

interface ConfigDeclaration
