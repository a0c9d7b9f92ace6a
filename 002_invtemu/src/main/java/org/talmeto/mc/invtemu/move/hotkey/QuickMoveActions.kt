/*
 * Hotkey actions that move items between the areas of an open container screen. Each public entry
 * point classifies the focused slot into an InventoryArea with zoneOfSlot, then takes one of three
 * paths. It builds a MoveConfig that executePlan runs inside an AdvancedContainer.tracker block,
 * or it hands a source and target AreaType pair from runDirectional to a tracker action, or it
 * batches quick-clicks through ContainerClicker. The container, its field_7761 slot list and the
 * focused slot are fetched again on each call, so nothing is cached between key presses. A false
 * result means the action was refused (no focused zone, or a rejected container type); true is
 * returned even when nothing ends up moving.
 */
package org.talmeto.mc.invtemu.move.hotkey

import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1735
import net.minecraft.class_9335
import org.talmeto.mc.common.extensions.containsAny
import org.talmeto.mc.common.vanilla.Vanilla
import org.talmeto.mc.ipn.features.scrolling.ScrollDirection
import org.talmeto.mc.ipn.features.scrolling.ScrollingUtils
import org.talmeto.mc.ipnext.config.LockedSlotsSettings
import org.talmeto.mc.ipnext.config.ModSettings
import org.talmeto.mc.ipnext.ingame.vCursorStack
import org.talmeto.mc.ipnext.ingame.vFocusedSlot
import org.talmeto.mc.ipnext.inventory.AdvancedContainer
import org.talmeto.mc.ipnext.inventory.AdvancedContainer.TrackerDsl
import org.talmeto.mc.ipnext.inventory.AreaType
import org.talmeto.mc.ipnext.inventory.AreaTypes
import org.talmeto.mc.ipnext.inventory.ContainerClicker
import org.talmeto.mc.ipnext.inventory.ContainerType
import org.talmeto.mc.ipnext.inventory.ContainerTypes
import org.talmeto.mc.ipnext.inventory.action.moveAllTo
import org.talmeto.mc.ipnext.inventory.action.moveFocusMatchTo
import org.talmeto.mc.ipnext.item.EMPTY
import org.talmeto.mc.ipnext.item.ItemStack
import org.talmeto.mc.ipnext.item.ItemType
import org.talmeto.mc.ipnext.item.isEmpty
import org.talmeto.mc.ipnext.item.isFull
import org.talmeto.mc.ipnext.item.transferOneTo

/**
 * "Quick Move" actions for hotkeys on storage screens.
 *
 * They reuse IPN's inventory model (containers, slot areas) and container clicker helpers.
 */
object QuickMoveActions {
    
    /**
     * Determine the area type for any slot in a container.
     */
    fun zoneOfSlot(slot: class_1735?, container: class_1703 = Vanilla.container(), list: List<class_1735> = container.field_7761): InventoryArea {
        // A null slot short-circuits to NONE before any area lookup, and NONE is the signal every
        // planner uses to give up and return null or false.
        if (slot == null) return InventoryArea.NONE
        return when {
            // The order of checks decides ties: a slot found in both the hotbar and player storage
            // areas is HOTBAR. Any slot outside all three tested areas, whatever it holds, falls
            // through to CHEST. Matching compares each area index's entry in list against the
            // given slot object.
            AreaTypes.playerHotbar.getItemArea(container, list).slotIndices.any { list[it] == slot } -> InventoryArea.HOTBAR
            AreaTypes.playerStorage.getItemArea(container, list).slotIndices.any { list[it] == slot } -> InventoryArea.PLAYER
            AreaTypes.craftingIngredient.getItemArea(container, list).slotIndices.any { list[it] == slot } -> InventoryArea.CRAFTING
            else -> InventoryArea.CHEST
        }
    }
    
    /**
     * Build a move plan outward from the currently focused slot.
     * If there is no chest section (menu), prefer hotbar<->player; otherwise hover zone<->chest.
     */
    private fun planFromFocus(moveAll: Boolean = false, moveFocusMatch: Boolean = false): MoveConfig? {
        val slot = vFocusedSlot()
        val container = Vanilla.container()
        val list = container.field_7761
        val zone = zoneOfSlot(slot, container, list)
        if (zone == InventoryArea.NONE) return null
        
        // Menu mode means the container has no item-storage slots, so player storage and hotbar
        // trade with each other instead of with a chest.
        val isMenu = AreaTypes.itemStorage.getItemArea(container, list).slotIndices.isEmpty()
        // Example: a focused PLAYER slot goes to CHEST when storage exists and to HOTBAR in menu
        // mode. CHEST and CRAFTING sources always go to PLAYER.
        val destination = when (zone) {
            InventoryArea.PLAYER -> if (!isMenu) InventoryArea.CHEST else InventoryArea.HOTBAR
            InventoryArea.HOTBAR -> if (!isMenu) InventoryArea.CHEST else InventoryArea.PLAYER
            InventoryArea.CHEST -> InventoryArea.PLAYER
            InventoryArea.CRAFTING -> InventoryArea.PLAYER
            InventoryArea.NONE -> InventoryArea.PLAYER
        }
        // includeHotbar true makes executePlan widen a PLAYER area to storage plus hotbar on both
        // the source and destination sides.
        return MoveConfig(
            source = zone,
            destination = destination,
            moveAll = moveAll,
            moveFocusMatch = moveFocusMatch,
            includeHotbar = true, // Spread moves to both storage and hotbar by default
        )
    }
    
    /**
     * Build a move plan with explicit vertical bias.
     * Arrows respect the "full inventory" case (menu) vs "with chest" case.
     */
    private fun planDirectional(direction: MoveDirection, moveAll: Boolean = false, moveFocusMatch: Boolean = false): MoveConfig? {
        val slot = vFocusedSlot()
        val container = Vanilla.container()
        val list = container.field_7761
        val zone = zoneOfSlot(slot, container, list)
        if (zone == InventoryArea.NONE) return null
        
        // Same menu test as planFromFocus: an empty itemStorage area selects the crafting cycle
        // instead of the chest cycle.
        val menuMode = AreaTypes.itemStorage.getItemArea(container, list).slotIndices.isEmpty()
        // Each direction walks a three-zone cycle. Menu UP goes PLAYER to CRAFTING to HOTBAR to
        // PLAYER, and menu DOWN reverses it. With a chest, UP goes PLAYER to CHEST to HOTBAR to
        // PLAYER, and DOWN reverses it. A zone outside the active cycle, such as CRAFTING on a
        // chest screen, maps to NONE, which callers skip.
        val destination = when (direction) {
            MoveDirection.UP -> if (menuMode) {
                when (zone) {
                    InventoryArea.PLAYER -> InventoryArea.CRAFTING
                    InventoryArea.HOTBAR -> InventoryArea.PLAYER
                    InventoryArea.CRAFTING -> InventoryArea.HOTBAR
                    else -> InventoryArea.NONE
                }
            } else {
                when (zone) {
                    InventoryArea.PLAYER -> InventoryArea.CHEST
                    InventoryArea.HOTBAR -> InventoryArea.PLAYER
                    InventoryArea.CHEST -> InventoryArea.HOTBAR
                    else -> InventoryArea.NONE
                }
            }
            MoveDirection.DOWN -> if (menuMode) {
                when (zone) {
                    InventoryArea.PLAYER -> InventoryArea.HOTBAR
                    InventoryArea.HOTBAR -> InventoryArea.CRAFTING
                    InventoryArea.CRAFTING -> InventoryArea.PLAYER
                    else -> InventoryArea.NONE
                }
            } else {
                when (zone) {
                    InventoryArea.PLAYER -> InventoryArea.HOTBAR
                    InventoryArea.HOTBAR -> InventoryArea.CHEST
                    InventoryArea.CHEST -> InventoryArea.PLAYER
                    else -> InventoryArea.NONE
                }
            }
        }
        // includeHotbar false keeps PLAYER meaning player storage only, so the arrow target stays
        // the single zone chosen above.
        return MoveConfig(
            source = zone,
            destination = destination,
            moveAll = moveAll,
            moveFocusMatch = moveFocusMatch,
            includeHotbar = false, // Arrows explicitly choose the target zone
        )
    }
    
    /**
     * Run the action only if the current container is supported storage.
     */
    private fun runIfStorage(action: (class_1703, Set<ContainerType>) -> Boolean): Boolean {
        // Creative screens are rejected first, even if they also carry a storage type. After that,
        // at least one of the three storage or crafting types must be present before the action
        // runs with the fetched container and types.
        val container = Vanilla.container()
        val types = ContainerTypes.getTypes(container)
        if (ContainerType.CREATIVE in types) return false
        if (!types.containsAny(setOf(ContainerType.SORTABLE_STORAGE, ContainerType.NO_SORTING_STORAGE, ContainerType.CRAFTING))) {
            return false
        }
        return action(container, types)
    }
    
    /**
     * Move everything from the focused zone to its counterpart (shift-oriented).
     */
    fun moveAllFromFocus(): Boolean {
        // This path does not pass through runIfStorage, so it runs on any container where the
        // focused slot resolves to a zone.
        val config = planFromFocus(moveAll = true) ?: return false
        executePlan(config)
        return true
    }
    
    /**
     * Move everything from the focused zone that matches the hovered item type to its counterpart.
     */
    fun moveMatchingFromFocus(): Boolean {
        // Like moveAllFromFocus, but applyPlan takes the moveFocusMatch branch and moves only
        // stacks matching the focused item.
        val config = planFromFocus(moveFocusMatch = true) ?: return false
        executePlan(config)
        return true
    }
    
    /**
     * Quick-click the hovered slot.
     */
    fun qClickFocused(): Boolean = runIfStorage { container, types -> qClickSlot(container, types) }
    
    /**
     * Quick-click every slot of the hovered zone that holds the hovered item type.
     */
    fun depositFocused(): Boolean = runIfStorage { container, types -> depositOne(container, types) }
    
    /**
     * Quick-click every non-empty slot of the hovered zone.
     */
    fun depositMatchingFocused(): Boolean = runIfStorage { container, types -> depositMatching(container, types) }
    
    /**
     * Scroll-throw a single item from the hovered zone toward the other side.
     */
    fun scrollThrowFocused(): Boolean = runIfStorage { container, types -> scrollThrow(container, types) }
    
    /**
     * Move one item from the hovered slot toward the directional zone.
     */
    fun transferOneDirection(direction: MoveDirection): Boolean {
        // runDirectional applies the container gate and chooses the focusedSlot-to-target pair;
        // the lambda moves a single item between them.
        return runDirectional(direction) { from, to ->
            transferOne(from, to)
        }
    }
    
    /**
     * Move all items of the hovered slot toward the directional zone.
     */
    fun moveAllDirection(direction: MoveDirection): Boolean {
        // Same routing as transferOneDirection, but the whole focused stack is moved with
        // moveAllTo.
        return runDirectional(direction) { from, to ->
            moveAll(from, to)
        }
    }
    
    /**
     * Directional shift-click: move whole focused zone toward counterpart.
     */
    fun moveDownFocused(): Boolean {
        // A NONE destination means the focused zone has no step in this direction's cycle. Nothing
        // runs, but true is still returned; only a missing zone gives false.
        val plan = planDirectional(direction = MoveDirection.DOWN, moveAll = true) ?: return false
        if (plan.destination != InventoryArea.NONE) executePlan(plan)
        return true
    }
    
    /**
     * Directional shift-click: move whole focused zone toward counterpart.
     */
    fun moveUpFocused(): Boolean {
        val plan = planDirectional(direction = MoveDirection.UP, moveAll = true) ?: return false
        if (plan.destination != InventoryArea.NONE) executePlan(plan)
        return true
    }
    
    /**
     * Directional move of matching items toward opposite area.
     */
    fun moveDownMatching(): Boolean {
        val plan = planDirectional(direction = MoveDirection.DOWN, moveFocusMatch = true) ?: return false
        if (plan.destination != InventoryArea.NONE) executePlan(plan)
        return true
    }
    
    /**
     * Directional move of matching items toward opposite area.
     */
    fun moveUpMatching(): Boolean {
        val plan = planDirectional(direction = MoveDirection.UP, moveFocusMatch = true) ?: return false
        if (plan.destination != InventoryArea.NONE) executePlan(plan)
        return true
    }
    
    // region internals
    private fun executePlan(config: MoveConfig) {
        // Source zone to AreaType. CHEST and NONE share itemStorage, and PLAYER includes the
        // hotbar only when the plan asked for it.
        val baseFrom = when (config.source) {
            InventoryArea.PLAYER -> if (config.includeHotbar) AreaTypes.playerStorage + AreaTypes.playerHotbar else AreaTypes.playerStorage
            InventoryArea.HOTBAR -> AreaTypes.playerHotbar
            InventoryArea.CHEST, InventoryArea.NONE -> AreaTypes.itemStorage
            InventoryArea.CRAFTING -> AreaTypes.craftingIngredient
        }
        // Locked slots are always removed from the source, so a plan never pulls items out of a
        // locked slot.
        val from = baseFrom - AreaTypes.lockedSlots
        val baseTo = when (config.destination) {
            InventoryArea.PLAYER -> if (config.includeHotbar) AreaTypes.playerStorage + AreaTypes.playerHotbar else AreaTypes.playerStorage
            InventoryArea.HOTBAR -> AreaTypes.playerHotbar
            InventoryArea.CHEST, InventoryArea.NONE -> AreaTypes.itemStorage
            InventoryArea.CRAFTING -> AreaTypes.craftingIngredient
        }
        // Locked destination slots stay usable only when LOCKED_SLOTS_ALLOW_PICKUP_INTO_EMPTY is
        // on; otherwise they are subtracted like the source.
        val to = if (LockedSlotsSettings.LOCKED_SLOTS_ALLOW_PICKUP_INTO_EMPTY.booleanValue) baseTo else baseTo - AreaTypes.lockedSlots
        // applyPlan must run inside this tracker block, because the TrackerDsl receiver is what
        // resolves each AreaType into a sub-tracker.
        AdvancedContainer.tracker {
            applyPlan(from, to, config, this)
        }
    }
    
    /**
     * Collects the slots to quick-click into an index-to-slot map, then sends them to
     * ContainerClicker in one batch. ignoreFocus picks between all non-empty slots and only slots
     * matching the focused or held item type.
     */
    private fun quickClickSlots(
            fromHotbar: Boolean,
            container: class_1703,
            useItemStorage: Boolean,
            ignoreFocus: Boolean,
    ) {
        // Locked slots are only excluded from the player areas, not from the item storage
        val area = (if (fromHotbar) AreaTypes.playerHotbar else AreaTypes.playerStorage) - AreaTypes.lockedSlots
        // When useItemStorage is set, the player area is discarded and the whole item storage is
        // used, with no locked-slot filtering.
        val finalArea = if (useItemStorage) AreaTypes.itemStorage else area
        val list = container.field_7761
        val itemArea = finalArea.getItemArea(container, list)
        val map = mutableMapOf<Int, class_1735>()
        // Only assigned in the focus-matching branch, because the ignoreFocus branch never
        // compares item types.
        var holding: ItemStack
        if (ignoreFocus) {
            for (index in itemArea.slotIndices) {
                val mcStack = list[index].method_7677()
                // The vanilla stack is converted only to test emptiness; empty stacks become
                // ItemStack.EMPTY and are left out of the map.
                val modStack = if (mcStack.method_7960()) ItemStack.EMPTY else ItemStack(ItemType(mcStack.method_7909(), class_9335(mcStack.method_57353()), mcStack.method_57380(), { mcStack.method_7963() }), mcStack.method_7947())
                if (!modStack.isEmpty) map += index to list[index]
            }
        } else {
            // The cursor stack is used only when no slot is focused. A focused but empty slot
            // gives EMPTY, which makes the loop below do nothing.
            holding = (vFocusedSlot()?.let {
                it.method_7677().let { mcStack ->
                    if (mcStack.method_7960()) {
                        ItemStack.EMPTY
                    } else {
                        ItemStack(
                                ItemType(mcStack.method_7909(), class_9335(mcStack.method_57353()), mcStack.method_57380(), { mcStack.method_7963() }),
                                mcStack.method_7947()
                        )
                    }
                }
            } ?: vCursorStack())
            // The same IGNORE_DURABILITY flag is set here and on every compared stack, so both
            // sides of the type equality use the same durability rule.
            holding.itemType.ignoreDurability = ModSettings.IGNORE_DURABILITY.booleanValue
            // With an empty reference stack, no slot can match, the map stays empty and no clicks
            // are sent.
            if (!holding.isEmpty)
                for (index in itemArea.slotIndices) {
                    val modStack = list[index].method_7677().let { mcStack ->
                        if (mcStack.method_7960()) {
                            ItemStack.EMPTY
                        } else {
                            ItemStack(
                                    ItemType(mcStack.method_7909(), class_9335(mcStack.method_57353()), mcStack.method_57380(), { mcStack.method_7963() }),
                                    mcStack.method_7947()
                            )
                        }
                    }
                    modStack.itemType.ignoreDurability = ModSettings.IGNORE_DURABILITY.booleanValue
                    // Only the item type has to match; a slot holding 1 item and one holding 64
                    // are both clicked.
                    if (!modStack.isEmpty && modStack.itemType == holding.itemType) map += index to list[index]
                }
        }
        // The delay argument is INTERVAL_BETWEEN_CLICKS_MS when ADD_INTERVAL_BETWEEN_CLICKS is on
        // and 0 otherwise. An empty map skips the call entirely.
        if (map.isNotEmpty())
            ContainerClicker.executeQClicks(
                    map,
                    if (ModSettings.ADD_INTERVAL_BETWEEN_CLICKS.booleanValue)
                        ModSettings.INTERVAL_BETWEEN_CLICKS_MS.integerValue
                    else
                        0
            )
    }
    
    /**
     * Applies the same container gate as runIfStorage and also needs a focused slot. The source
     * passed to action is always the focusedSlot area; only the target varies by zone and
     * direction.
     */
    private fun runDirectional(direction: MoveDirection, action: (AreaType, AreaType) -> Unit): Boolean {
        val container = Vanilla.container()
        val types = ContainerTypes.getTypes(container)
        if (ContainerType.CREATIVE in types) return false
        if (!types.containsAny(setOf(ContainerType.SORTABLE_STORAGE, ContainerType.NO_SORTING_STORAGE, ContainerType.CRAFTING))) {
            return false
        }
        val focused = vFocusedSlot() ?: return false
        val list = container.field_7761
        // When both exist, item storage outranks crafting as a target: a chest screen sends
        // PLAYER-UP and HOTBAR-DOWN moves to the chest and never to crafting.
        val hasItems = AreaTypes.itemStorage.getItemArea(container, list).slotIndices.isNotEmpty()
        val hasCrafting = AreaTypes.craftingIngredient.getItemArea(container, list).slotIndices.isNotEmpty()
        val zone = zoneOfSlot(focused, container, list)
        // Example: a PLAYER slot moving UP targets item storage if any exists, else crafting
        // ingredients, else the hotbar. Moving DOWN always targets the hotbar.
        when (zone) {
            InventoryArea.CRAFTING -> {
                if (direction == MoveDirection.UP)
                    // Locked slots are subtracted only from player-side targets; itemStorage and
                    // craftingIngredient targets keep all their slots.
                    action(AreaTypes.focusedSlot, AreaTypes.playerHotbar - AreaTypes.lockedSlots)
                else
                    action(AreaTypes.focusedSlot, AreaTypes.playerStorage - AreaTypes.lockedSlots)
            }
            
            InventoryArea.PLAYER -> {
                if (direction == MoveDirection.UP) {
                    when {
                        hasItems -> action(AreaTypes.focusedSlot, AreaTypes.itemStorage)
                        hasCrafting -> action(AreaTypes.focusedSlot, AreaTypes.craftingIngredient)
                        else -> action(AreaTypes.focusedSlot, AreaTypes.playerHotbar - AreaTypes.lockedSlots)
                    }
                } else {
                    action(AreaTypes.focusedSlot, AreaTypes.playerHotbar - AreaTypes.lockedSlots)
                }
            }
            
            InventoryArea.HOTBAR -> {
                if (direction == MoveDirection.UP)
                    action(AreaTypes.focusedSlot, AreaTypes.playerStorage - AreaTypes.lockedSlots)
                else
                    when {
                        hasItems -> action(AreaTypes.focusedSlot, AreaTypes.itemStorage)
                        hasCrafting -> action(AreaTypes.focusedSlot, AreaTypes.craftingIngredient)
                        else -> action(AreaTypes.focusedSlot, AreaTypes.playerStorage - AreaTypes.lockedSlots)
                    }
            }
            
            InventoryArea.CHEST -> {
                if (direction == MoveDirection.UP)
                    action(AreaTypes.focusedSlot, AreaTypes.playerHotbar - AreaTypes.lockedSlots)
                else
                    action(AreaTypes.focusedSlot, AreaTypes.playerStorage - AreaTypes.lockedSlots)
            }
            
            // A NONE zone returns false, unlike the other branches, which all return true after
            // calling action.
            InventoryArea.NONE -> return false
        }
        return true
    }
    
    private fun qClickSlot(container: class_1703, types: Set<ContainerType>): Boolean {
        // Clicks by the focused slot's field_7874. With nothing focused, no click is sent but true
        // is still returned.
        vFocusedSlot()?.let {
            ContainerClicker.qClick(it.field_7874)
        }
        return true
    }
    
    private fun scrollThrow(container: class_1703, types: Set<ContainerType>): Boolean {
        // Player and hotbar slots throw toward the chest, with the extra true argument. Chest
        // slots throw toward the player, while NONE and CRAFTING do nothing.
        val zone = zoneOfSlot(vFocusedSlot(), Vanilla.container(), Vanilla.container().field_7761)
        when (zone) {
            InventoryArea.NONE, InventoryArea.CRAFTING -> {}
            InventoryArea.PLAYER, InventoryArea.HOTBAR -> ScrollingUtils.scrollSingleItemThrow(ScrollDirection.TO_CHEST, true)
            InventoryArea.CHEST -> ScrollingUtils.scrollSingleItemThrow(ScrollDirection.TO_PLAYER)
        }
        return true
    }
    
    private fun depositOne(container: class_1703, types: Set<ContainerType>): Boolean {
        val hover = vFocusedSlot()
        // hoverType is true when the hovered slot's field_7871 is not a class_1661.
        // quickClickSlots then clicks item-storage slots instead of player ones.
        val hoverType = if (hover != null && hover.field_7871 !is class_1661) true else false
        val zone = zoneOfSlot(hover, Vanilla.container(), Vanilla.container().field_7761)
        // ignoreFocus false: only slots whose item type equals the hovered or held item are
        // clicked. A HOTBAR zone picks the hotbar over player storage.
        quickClickSlots(zone == InventoryArea.HOTBAR, container, hoverType, false)
        return true
    }
    
    private fun depositMatching(container: class_1703, types: Set<ContainerType>): Boolean {
        val hover = vFocusedSlot()
        val hoverType = if (hover != null && hover.field_7871 !is class_1661) true else false
        val zone = zoneOfSlot(hover, Vanilla.container(), Vanilla.container().field_7761)
        // ignoreFocus true: every non-empty slot in the chosen area is clicked, regardless of item
        // type.
        quickClickSlots(zone == InventoryArea.HOTBAR, container, hoverType, true)
        return true
    }
    
    /**
     * Moves one item from the first slot of the source area. The target is the first partly filled
     * stack of the same type, or else the first empty slot. Full stacks are skipped, and with no
     * target nothing changes.
     */
    private fun transferOneStack(from: AreaType, to: AreaType, dsl: TrackerDsl) {
        val fromArea = with(dsl) { from.get().asSubTracker }
        val toArea = with(dsl) { to.get().asSubTracker }
        if (fromArea.slots.isNotEmpty()) {
            // A source slot whose item type is empty is skipped, so an empty focused slot moves
            // nothing.
            fromArea.slots[0].takeIf { !it.itemType.isEmpty }?.let { stack ->
                val target = stack.itemType.let { type ->
                    toArea.slots.firstOrNull { it.itemType == type && !it.isEmpty && !it.isFull }
                    ?: toArea.slots.firstOrNull { it.isEmpty }
                }
                if (target != null) {
                    stack.transferOneTo(target)
                }
            }
        }
    }
    
    private fun transferOne(from: AreaType, to: AreaType) {
        // The tracker block supplies the TrackerDsl that transferOneStack needs to resolve both
        // areas.
        AdvancedContainer.tracker {
            transferOneStack(from, to, this)
        }
    }
    
    private fun moveAllStacks(from: AreaType, to: AreaType, dsl: TrackerDsl) {
        val fromArea = with(dsl) { from.get().asSubTracker }
        val toArea = with(dsl) { to.get().asSubTracker }
        // Delegates the whole move between the two resolved sub-trackers to moveAllTo.
        fromArea.moveAllTo(toArea)
    }
    
    private fun moveAll(from: AreaType, to: AreaType) {
        AdvancedContainer.tracker {
            moveAllStacks(from, to, this)
        }
    }
    
    private fun applyPlan(from: AreaType, to: AreaType, config: MoveConfig, dsl: TrackerDsl) {
        val fromArea = with(dsl) { from.get().asSubTracker }
        val toArea = with(dsl) { to.get().asSubTracker }
        // moveAll outranks moveFocusMatch when both are set; a plan with neither flag resolves
        // both areas but moves nothing.
        if (config.moveAll) {
            fromArea.moveAllTo(toArea)
        } else if (config.moveFocusMatch) {
            fromArea.moveFocusMatchTo(toArea)
        }
    }
    
    // endregion
}
