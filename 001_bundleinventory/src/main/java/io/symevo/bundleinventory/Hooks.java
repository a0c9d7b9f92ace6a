/*
 * Static entry points that decide whether a use action or an inventory click should open the
 * bundle view instead of doing its usual work. onItemInteract and onScreenSlotClick filter the
 * event step by step and pass a player inventory slot to BundleInventoryMod.openBundleInventory.
 * onClickSlot routes clicks made while that view is shown to
 * BundleInventoryHandler.handlePlayerSlotClick. A null or false result leaves the event to its
 * default handling.
 */
package io.symevo.bundleinventory;

import io.symevo.bundleinventory.inventory.BundleInventoryHandler;
import io.symevo.bundleinventory.inventory.BundleInventoryScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_481;
import net.minecraft.class_5537;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class Hooks {
    @Nullable
    public static class_1269 onItemInteract(class_1657 player, class_1268 interactionHand) {
        if (player == null || interactionHand == null) {
            return null;
        }

        if (player.method_5715()) {
            return null;
        }

        var stack = player.method_5998(interactionHand);
        if (!(stack.method_7909() instanceof class_5537)) {
            return null;
        }

        // 40 is the offhand slot of the player inventory
        var slot = (interactionHand == class_1268.field_5808
            ? player.method_31548().method_67532() : 40);

        if (BundleInventoryMod.openBundleInventory(slot, false)) {
            return class_1269.field_5812;
        } else {
            return null;
        }
    }

    /**
     * Intercepts only when the current screen is a BundleInventoryScreen and the click's container
     * id matches the player's field_7512, so clicks meant for any other container pass through
     * untouched.
     */
    public static boolean onClickSlot(int id, int slot, int button, class_1713 clickType, class_1657 player) {
        if (!(player instanceof class_746)) {
            return false;
        }

        var mc = class_310.method_1551();
        if (!(mc.field_1755 instanceof BundleInventoryScreen)) {
            return false;
        }

        if (player.field_7512.field_7763 != id) {
            return false;
        }

        var screenHandler = (BundleInventoryHandler)((BundleInventoryScreen)mc.field_1755).method_17577();
        return screenHandler.handlePlayerSlotClick(slot, button, clickType);
    }

    /**
     * Opens a bundle on a button 1, field_7794 click on a bundle stack in the player's own
     * inventory while the cursor holds nothing; returns true only if the view opened.
     */
    public static boolean onScreenSlotClick(class_1703 handler, class_1735 slot, int slotIndex, int button, class_1713 clickType) {
        var client = class_310.method_1551();
        var player = client.field_1724;
        if (player == null || slot == null || handler == null) {
            return false;
        }

        var isCreativeInventory = handler instanceof class_481.class_483;
        // Slots of a class_483 handler wrap the real slot in field_2898; unwrapping it lets the
        // ownership and index checks below see the player inventory slot and its index.
        if (isCreativeInventory && slot instanceof class_481.class_484 creativeSlot) {
            slot = creativeSlot.field_2898;
            slotIndex = slot.field_7874;
        }

        if (slot.field_7871 != player.method_31548()) {
            return false;
        }
        // The inventory index must be below 36 and the screen index 9 to 44, a span of 36 slots; a
        // screen index of 5 or 45 is rejected.
        if (slot.method_34266() >= 36 || slotIndex < 9 || slotIndex >= 45) {
            return false;
        }

        if (clickType != class_1713.field_7794 || button != 1) {
            return false;
        }

        // Only open the bundle when nothing is carried by the cursor
        if (!handler.method_34255().method_7960()) {
            return false;
        }

        if (!slot.method_7681()) {
            return false;
        }

        var stack = slot.method_7677();
        if (!(stack.method_7909() instanceof class_5537)) {
            return false;
        }

        // From the player's own handler the view returns to the inventory on close. When another
        // handler is open, method_7346 runs first and only the class_483 case keeps that return.
        var openInventoryOnClose = true;
        if (player.field_7512 != player.field_7498) {
            player.method_7346();
            openInventoryOnClose = isCreativeInventory;
        }
        var slotId = slot.method_34266();
        return BundleInventoryMod.openBundleInventory(slotId, openInventoryOnClose);
    }
}
