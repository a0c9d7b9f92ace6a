/*
 * An empty final class: it has no members and cannot be subclassed.
 */
package org.talmeto.mc.invtemu.move.hotkey;

public final class SwitchMaps {
}
