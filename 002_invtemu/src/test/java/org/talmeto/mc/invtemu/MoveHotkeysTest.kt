package org.talmeto.mc.invtemu

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import net.minecraft.class_1657
import net.minecraft.class_1703
import net.minecraft.class_1735
import net.minecraft.class_1799
import net.minecraft.class_476
import net.minecraft.class_481
import net.minecraft.class_9334
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo
import org.talmeto.mc.common.input.GlobalInputHandler
import org.talmeto.mc.invtemu.config.Debugs
import org.talmeto.mc.invtemu.config.Hotkeys
import org.talmeto.mc.invtemu.mixin.MixinMiscHandler
import org.talmeto.mc.invtemu.move.hotkey.InventoryArea
import org.talmeto.mc.invtemu.move.hotkey.MoveDirection
import org.talmeto.mc.invtemu.move.hotkey.MoveHotkeyHandler
import org.talmeto.mc.invtemu.move.hotkey.QuickMoveActions
import org.talmeto.mc.ipnext.config.ModSettings
import org.talmeto.mc.ipnext.integration.HintsManagerNG
import org.talmeto.mc.ipnext.inventory.AreaTypes

class MoveHotkeysTest : HotkeyFixture() {
    @Test
    fun moveAllFromThePlayerIntoTheChestLeavingLockedSlots() {
        AreaTypes.lockedInventoryIndices += 11
        hover(openChest().method_7611(27))
        press(SHIFT, M)
        assertEquals(listOf("23 stone", "5 dirt", "empty"), listOf(chestAt(0), chestAt(1), chestAt(2)))
        assertEquals(listOf("empty", "7 stone", "empty"), listOf(inv(9), inv(11), inv(0)))
    }

    @Test
    fun moveAllFromTheChestIntoThePlayer() {
        chest.method_5447(5, class_1799(DIRT, 10))
        hover(openChest().method_7611(5))
        press(SHIFT, M)
        assertEquals("empty", chestAt(5))
        assertEquals("15 dirt", inv(10))
    }

    @Test
    fun moveAllWithoutAChestSwapsStorageAndHotbarAndEmptiesTheCraftingGrid() {
        openInventory()
        hover(player.field_7498.method_7611(10))
        press(SHIFT, M)
        assertEquals(listOf("30 stone", "5 dirt", "empty", "empty"), listOf(inv(0), inv(1), inv(9), inv(10)).sorted())
        hover(player.field_7498.method_7611(36))
        press(SHIFT, M)
        assertEquals(listOf("30 stone", "5 dirt", "empty", "empty"), listOf(inv(9), inv(10), inv(0), inv(1)).sorted())

        player.field_7498.method_7611(1).method_7673(class_1799(DIRT, 2))
        hover(player.field_7498.method_7611(1))
        press(SHIFT, M)
        assertEquals(listOf("30 stone", "7 dirt"), listOf(inv(9), inv(10)).sorted())
        assertTrue(player.field_7498.method_7611(1).method_7677().method_7960())
    }

    @Test
    fun moveOneItemTowardTheOtherSide() {
        val handler = openChest()
        hover(handler.method_7611(27))
        press(CTRL, M)
        assertEquals(listOf("19 stone", "1 stone"), listOf(inv(9), chestAt(0)))
        hover(handler.method_7611(0))
        press(CTRL, M)
        assertEquals(listOf("20 stone", "empty"), listOf(inv(9), chestAt(0)))
    }

    @Test
    fun moveAllOfTheHoveredType() {
        hover(openChest().method_7611(27))
        press(ALT, M)
        assertEquals(listOf("30 stone", "empty"), listOf(chestAt(0), chestAt(1)))
        assertEquals("5 dirt", inv(10))
    }

    @Test
    fun dropTheHoveredStackOrOneItemButNotOnTheCreativeScreen() {
        val handler = openChest()
        hover(handler.method_7611(27))
        press(CTRL, D)
        hover(handler.method_7611(28))
        press(ALT, D)
        assertEquals(listOf("click(sync 1, slot 27, button 1, THROW)", "click(sync 1, slot 28, button 0, THROW)"), sent())
        assertEquals(listOf("20 stone", "1 dirt"), player.dropped.map { it.toString() })

        mc.method_1507(class_481(player))
        hover((mc.field_1755 as class_481).method_17577().method_7611(11))
        press(CTRL, D)
        assertEquals(2, sent().size)
    }

    @Test
    fun dropAllOfTheHoveredTypeInTheHoveredZone() {
        val handler = openChest()
        hover(handler.method_7611(27))
        press(SHIFT, D)
        assertEquals(listOf("click(sync 1, slot 27, button 1, THROW)", "click(sync 1, slot 29, button 1, THROW)"), sent())
        assertEquals("3 stone", inv(0))
    }

    @Test
    fun dropAllOfTypeIgnoresDurabilityWhenSetAndSpacesTheClicks() {
        val damaged = { class_1799(SWORD).apply { method_57379(class_9334.field_49629, 5) } }
        player.method_31548().method_5447(12, damaged())
        give(13, SWORD, 1)
        val handler = openChest()
        hover(handler.method_7611(30))
        press(SHIFT, D)
        assertEquals(listOf("click(sync 1, slot 30, button 1, THROW)"), sent())

        give(12, SWORD, 1)
        player.method_31548().method_5447(13, damaged())
        ModSettings.IGNORE_DURABILITY.booleanValue = true
        ModSettings.ADD_INTERVAL_BETWEEN_CLICKS.booleanValue = true
        ModSettings.INTERVAL_BETWEEN_CLICKS_MS.integerValue = 60
        val start = System.nanoTime()
        press(SHIFT, D)
        assertEquals(listOf("click(sync 1, slot 30, button 1, THROW)", "click(sync 1, slot 31, button 1, THROW)"), sent().drop(1))
        assertTrue(System.nanoTime() - start >= 60_000_000)
    }

    @Test
    fun dropAllOfTheHoveredZone() {
        chest.method_5447(3, class_1799(DIRT, 1))
        chest.method_5447(8, class_1799(STONE, 1))
        val handler = openChest()
        hover(handler.method_7611(3))
        press(CTRL, SHIFT, D)
        assertEquals(listOf("click(sync 1, slot 3, button 1, THROW)", "click(sync 1, slot 8, button 1, THROW)"), sent())
        hover(handler.method_7611(54))
        press(CTRL, SHIFT, D)
        assertEquals("click(sync 1, slot 54, button 1, THROW)", sent().last())
    }

    @Test
    fun moveTheHoveredStackDownAndUp() {
        val handler = openChest()
        hover(handler.method_7611(27))
        press(SHIFT, DOWN)
        assertEquals(listOf("empty", "23 stone"), listOf(inv(9), inv(0)))
        hover(handler.method_7611(28))
        press(SHIFT, UP)
        assertEquals(listOf("empty", "5 dirt"), listOf(inv(10), chestAt(0)))
    }

    @Test
    fun moveOneItemDownAndUp() {
        val handler = openChest()
        hover(handler.method_7611(28))
        press(CTRL, DOWN)
        assertEquals(listOf("4 dirt", "1 dirt"), listOf(inv(10), inv(1)))
        press(CTRL, UP)
        assertEquals(listOf("3 dirt", "1 dirt"), listOf(inv(10), chestAt(0)))
    }

    @Test
    fun moveTheHoveredZoneDownAndUpWithAndWithoutAChest() {
        val handler = openChest()
        hover(handler.method_7611(28))
        press(ALT, DOWN)
        assertEquals(listOf("30 stone", "5 dirt", "empty"), listOf(inv(0), inv(1), inv(9)))
        hover(handler.method_7611(54))
        press(ALT, DOWN)
        assertEquals(listOf("30 stone", "5 dirt"), listOf(chestAt(0), chestAt(1)))

        player.method_7346()
        openInventory()
        give(20, DIRT, 2)
        hover(player.field_7498.method_7611(20))
        press(ALT, UP)
        assertEquals("2 dirt", player.field_7498.method_7611(1).method_7677().toString())
        hover(player.field_7498.method_7611(5))
        press(ALT, UP)
        assertEquals("2 dirt", player.field_7498.method_7611(1).method_7677().toString())
    }

    @Test
    fun moveTheHoveredTypeDownAndUp() {
        val handler = openChest()
        hover(handler.method_7611(29))
        press(CTRL, SHIFT, DOWN)
        assertEquals(listOf("30 stone", "5 dirt"), listOf(inv(0), inv(10)))
        hover(handler.method_7611(28))
        press(CTRL, SHIFT, UP)
        assertEquals(listOf("empty", "5 dirt"), listOf(inv(10), chestAt(0)))
    }

    @Test
    fun swipeMovingIsHeldBackWhileAShiftHotkeyIsHeld() {
        val swipe = CallbackInfo("swipeMoving", true)
        GlobalInputHandler.onKey(SHIFT, true)
        MixinMiscHandler().swipeMove(swipe)
        assertFalse(swipe.isCancelled)
        GlobalInputHandler.onKey(D, true)
        MixinMiscHandler().swipeMove(swipe)
        assertTrue(swipe.isCancelled)
    }

    @Test
    fun hotkeysStayOutOfOtherScreensIgnoredContainersAndHeldKeys() {
        GlobalInputHandler.onKey(CTRL, true)
        GlobalInputHandler.onKey(M, true)
        assertFalse(MoveHotkeyHandler.handleMoveHotkeys())
        assertFalse(MoveHotkeyHandler.isAnyHotkeyActive())

        val handler = openChest()
        hover(handler.method_7611(27))
        HintsManagerNG.ignoredClasses += class_476::class.java
        assertFalse(MoveHotkeyHandler.handleMoveHotkeys())
        HintsManagerNG.ignoredClasses.clear()
        assertTrue(MoveHotkeyHandler.isAnyHotkeyActive())
        repeat(3) { tick() }
        assertEquals(listOf("19 stone", "1 stone"), listOf(inv(9), chestAt(0)))
        assertFalse(MoveHotkeyHandler.isAnyHotkeyActive())

        mc.field_1724 = null
        assertFalse(MoveHotkeyHandler.handleMoveHotkeys())
    }

    @Test
    fun debugTraceWritesTheKeysOfEachInactiveHotkeyOnlyWhenOn() {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out))
        try {
            hover(openChest().method_7611(27))
            GlobalInputHandler.onKey(CTRL, true)
            tick()
            assertEquals("", out.toString())
            Debugs.TRACE_LOGS.booleanValue = true
            tick()
        } finally {
            System.setOut(console)
        }
        assertEquals(30, out.toString().lines().count { it.startsWith("[invtemu] pressedKeys = 341") || it.startsWith("[invtemu] previousPressedKeys = 341") })
    }

    @Test
    fun zonesOfSlotsAndTheStorageCheck() {
        val handler = openChest()
        assertEquals(listOf(InventoryArea.CHEST, InventoryArea.PLAYER, InventoryArea.HOTBAR, InventoryArea.NONE),
                listOf(0, 27, 54).map { QuickMoveActions.zoneOfSlot(handler.method_7611(it)) } + QuickMoveActions.zoneOfSlot(null))
        player.field_7512 = player.field_7498
        assertEquals(listOf(InventoryArea.CRAFTING, InventoryArea.CHEST), listOf(1, 5).map { QuickMoveActions.zoneOfSlot(player.field_7498.method_7611(it)) })

        player.field_7512 = object : class_1703(null, 2) {
            init {
                method_7621(class_1735(player.method_31548(), 9, 8, 84))
            }

            override fun method_7597(player: class_1657) = true

            override fun method_7601(player: class_1657, slot: Int): class_1799 = class_1799.field_8037
        }
        assertFalse(QuickMoveActions.qClickFocused())
        assertFalse(QuickMoveActions.moveAllDirection(MoveDirection.DOWN))
        assertEquals(listOf<String>(), sent())
    }

    @Test
    fun initializeRegistersTheDeclarationsWithDebugsLastAndListsTheShiftHotkeys() {
        assertEquals(listOf("ModSettings", "Hotkeys", "Debugs"), org.talmeto.mc.invtemu.config.declarations.map { it.javaClass.simpleName })
        assertEquals(15, Hotkeys.fullList.size)
        assertEquals(listOf(Hotkeys.MOVE_ALL, Hotkeys.DROP_ALL_OF_TYPE, Hotkeys.DROP_ALL, Hotkeys.MOVE_STACK_DOWN, Hotkeys.MOVE_STACK_UP,
                Hotkeys.MOVE_ALL_OF_TYPE_DOWN, Hotkeys.MOVE_ALL_OF_TYPE_UP), Hotkeys.allWithShift)
    }
}
