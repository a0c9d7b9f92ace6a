// Stand-in for the inventory mod that invtemu plugs into: the game's screen, container and state.
package org.talmeto.mc.common.vanilla

import net.minecraft.class_1703
import net.minecraft.class_310
import net.minecraft.class_437

object Vanilla {
    fun screen(): class_437? = class_310.method_1551().field_1755

    /**
     * The player's current handler; there must be a player.
     */
    fun container(): class_1703 = class_310.method_1551().field_1724.field_7512
}

object VanillaUtil {
    fun inGame(): Boolean = class_310.method_1551().field_1724 != null
}
