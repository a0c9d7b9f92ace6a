/*
 * Read-only class_1263 view over the contents of the bundle in one player inventory slot. Every
 * read looks the slot up again through getBundleStack and getBundleContent, so the view follows
 * changes to that slot. Once the slot no longer holds a class_5537 stack, the view reports size 0
 * and empty results. Write methods do nothing.
 */
package io.symevo.bundleinventory.inventory;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_5537;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class BundleInventory implements class_1263 {
    private final class_1657 player;
    private final int playerInventoryBundleSlot;

    public BundleInventory(class_1657 player, int playerInventoryBundleSlot) {
        this.player = player;
        this.playerInventoryBundleSlot = playerInventoryBundleSlot;
    }

    public int getPlayerInventoryBundleSlot() {
        return playerInventoryBundleSlot;
    }

    /**
     * Returns field_8037 for an empty slot or a non-class_5537 stack, so callers test method_7960
     * instead of checking the type again.
     */
    public class_1799 getBundleStack() {
        var stack = player.method_31548().method_5438(playerInventoryBundleSlot);
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }
        return (stack.method_7909() instanceof class_5537) ? stack : class_1799.field_8037;
    }

    /**
     * Null when no bundle is in the slot; method_5439, method_5442 and method_5438 treat that as
     * an empty view.
     */
    public class_9276 getBundleContent() {
        var stack = getBundleStack();
        if (stack.method_7960()) {
            return null;
        }
        return stack.method_58694(class_9334.field_49650);
    }

    @Override
    public int method_5439() {
        var content = getBundleContent();
        return content != null ? content.method_57426() : 0;
    }

    @Override
    public boolean method_5442() {
        var content = getBundleContent();
        return content == null || content.method_57429();
    }

    @Override
    public class_1799 method_5438(int slot) {
        var content = getBundleContent();
        // Indices at or past the content count give field_8037, e.g. slot 3 of a two-entry bundle.
        return (content != null && slot < content.method_57426()) ? content.method_57422(slot) : class_1799.field_8037;
    }

    /**
     * Removal returns field_8037 and leaves the bundle unchanged.
     */
    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Read-only view of the bundle contents
    }

    @Override
    public void method_5431() {
    }

    /**
     * Stays usable only while the slot still holds a bundle.
     */
    @Override
    public boolean method_5443(class_1657 player) {
        return !getBundleStack().method_7960();
    }

    @Override
    public void method_5448() {
    }
}
