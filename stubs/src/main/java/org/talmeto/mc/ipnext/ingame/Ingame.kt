// Stand-in for the inventory mod that invtemu plugs into: the hovered slot and the cursor stack.
package org.talmeto.mc.ipnext.ingame

import net.minecraft.class_1735
import net.minecraft.class_465
import org.talmeto.mc.common.vanilla.Vanilla
import org.talmeto.mc.ipnext.item.ItemStack
import org.talmeto.mc.ipnext.item.toItemStack

/**
 * The slot under the mouse of the current handled screen.
 */
fun vFocusedSlot(): class_1735? = (Vanilla.screen() as? class_465<*>)?.focusedSlot

fun vCursorStack(): ItemStack = Vanilla.container().method_34255().toItemStack()
