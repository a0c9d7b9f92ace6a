/*
 * Shared setup for the add-on's hotkey tests. The companion's init starts the add-on once, as the
 * loader does. Before each test it puts a new player on the shared client with stone and dirt at
 * indices 0, 9, 10 and 11. It also empties the packet list, both key sets, the locked indices and
 * the ignored classes, and sets three settings to false. Helpers read slots as strings, open a
 * chest or inventory screen, hover a slot by drawing a frame, and press keys across ticks wrapped
 * by TickHandler.
 */
package org.talmeto.mc.invtemu

import net.minecraft.class_1277
import net.minecraft.class_1707
import net.minecraft.class_1735
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_437
import net.minecraft.class_476
import net.minecraft.class_490
import net.minecraft.class_746
import org.junit.jupiter.api.BeforeEach
import org.talmeto.mc.common.input.GlobalInputHandler
import org.talmeto.mc.invtemu.client.event.TickHandler
import org.talmeto.mc.invtemu.config.Debugs
import org.talmeto.mc.ipnext.config.ModSettings
import org.talmeto.mc.ipnext.integration.HintsManagerNG
import org.talmeto.mc.ipnext.inventory.AreaTypes

/**
 * The same key codes as the private ones in Hotkeys, so tests can press the default combinations.
 */
const val SHIFT = 340
const val CTRL = 341
const val ALT = 342
const val D = 68
const val M = 77
const val UP = 265
const val DOWN = 264

/**
 * A fresh game for each test: a player with some stacks, no screen, nothing sent, the settings at
 * their defaults. The add-on is initialised once, as the loader does.
 */
abstract class HotkeyFixture {
    companion object {
        val STONE = class_1792("stone", 64)
        val DIRT = class_1792("dirt", 64)
        val SWORD = class_1792("sword", 1, 250)

        /**
         * Runs once, when the companion is first initialised, not before each test.
         */
        init {
            InvTemuMod().onInitializeClient()
        }
    }

    val mc: class_310 = class_310.method_1551()
    lateinit var player: class_746
    /**
     * JUnit makes a new test instance for each test by default, so each test gets an empty 27-slot
     * chest.
     */
    val chest = class_1277(27)

    @BeforeEach
    fun newGame() {
        player = class_746()
        mc.field_1724 = player
        mc.method_1507(null)
        mc.method_1562().sent.clear()
        GlobalInputHandler.pressedKeys.clear()
        GlobalInputHandler.previousPressedKeys.clear()
        AreaTypes.lockedInventoryIndices.clear()
        HintsManagerNG.ignoredClasses.clear()
        // These settings are shared objects, so a test that changes one would otherwise leak it
        // into the next.
        ModSettings.IGNORE_DURABILITY.booleanValue = false
        ModSettings.ADD_INTERVAL_BETWEEN_CLICKS.booleanValue = false
        Debugs.TRACE_LOGS.booleanValue = false
        give(9, STONE, 20)
        give(10, DIRT, 5)
        give(11, STONE, 7)
        give(0, STONE, 3)
    }

    fun give(index: Int, item: class_1792, count: Int) = player.method_31548().method_5447(index, class_1799(item, count))

    fun inv(index: Int): String = player.method_31548().method_5438(index).toString()

    fun chestAt(index: Int): String = chest.method_5438(index).toString()

    fun openChest(): class_1707 {
        // Sync id 1 and 3 rows: the player's main inventory starts at handler slot 27.
        val handler = class_1707(1, player.method_31548(), chest, 3)
        player.field_7512 = handler
        mc.method_1507(class_476(handler, player.method_31548(), class_2561.method_43470("Chest")))
        return handler
    }

    fun openInventory() = mc.method_1507(class_490(player))

    /**
     * The mouse over a slot of the current screen (176 wide, centred), as the next frame sees it.
     */
    fun hover(slot: class_1735, screen: class_437 = mc.field_1755, height: Int = if (screen is class_476) 168 else 166) =
        screen.method_25394(class_332(), (427 - 176) / 2 + slot.field_7873 + 8, (240 - height) / 2 + slot.field_7872 + 8, 0f)

    /**
     * The game's tick, with the add-on's calls at its start and end.
     */
    fun tick() {
        TickHandler.preTick()
        mc.tick()
        TickHandler.postTick()
    }

    /**
     * Keys go down, one tick runs the hotkeys with them newly held, then they go up and a second
     * tick sees the release. Each postTick rolls the previous keys.
     */
    fun press(vararg keys: Int) {
        keys.forEach { GlobalInputHandler.onKey(it, true) }
        tick()
        keys.forEach { GlobalInputHandler.onKey(it, false) }
        tick()
    }

    fun sent(): List<String> = mc.method_1562().sent.map { it.toString() }
}
