/*
 * Client entry point that holds the active settings object and opens the bundle view. At startup,
 * onInitializeClient swaps the default settings for the Cloth-backed ones when the cloth-config
 * mod is loaded. openBundleInventory, called from Hooks, reads the visible row count from those
 * settings each time it builds a BundleInventoryHandler and a BundleInventoryScreen, so a changed
 * setting applies from the next opening.
 */
package io.symevo.bundleinventory;

import io.symevo.bundleinventory.config.BundleInventoryConfig;
import io.symevo.bundleinventory.config.BundleInventoryDefaultConfig;
import io.symevo.bundleinventory.integration.cloth.BundleInventoryClothConfig;
import io.symevo.bundleinventory.inventory.BundleInventory;
import io.symevo.bundleinventory.inventory.BundleInventoryHandler;
import io.symevo.bundleinventory.inventory.BundleInventoryScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1723;
import net.minecraft.class_2960;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class BundleInventoryMod implements ClientModInitializer {
    public static final String MOD_ID = "bundleinventory";

    /**
     * Stays the fixed defaults unless onInitializeClient replaces it, so config() never returns
     * null.
     */
    private static BundleInventoryConfig config = BundleInventoryDefaultConfig.INSTANCE;

    public static class_2960 id(String path) {
        return class_2960.method_60655(BundleInventoryMod.MOD_ID, path);
    }

    /**
     * Prefixes a key with the mod id and a dot, e.g. land("rows") gives "bundleinventory.rows".
     */
    public static String land(String path) {
        return BundleInventoryMod.MOD_ID + "." + path;
    }

    @Override
    public void onInitializeClient() {
        if (FabricLoader.getInstance().isModLoaded("cloth-config")) {
            config = BundleInventoryClothConfig.create();
        }
    }

    /**
     * Opens nothing and returns false when there is no player, when the player's field_7512 is not
     * a class_1723, or when the slot holds no bundle; returns true once the screen has been set.
     */
    public static boolean openBundleInventory(int playerInventoryBundleSlot, boolean openInventoryOnClose) {
        var player = class_310.method_1551().field_1724;
        if (player == null) {
            return false;
        }

        if (!(player.field_7512 instanceof class_1723)) {
            return false;
        }

        var playerInventory = player.method_31548();

        var bundleInventory = new BundleInventory(player, playerInventoryBundleSlot);
        // getBundleContent is null when the slot is empty or its stack is not a class_5537, which
        // also rejects a slot index that no longer points at a bundle.
        if (bundleInventory.getBundleContent() == null) {
            return false;
        }

        // The handler gets the field_7763 of the player's own field_7498 handler, and
        // Hooks.onClickSlot later compares incoming click ids against the field_7763 of
        // field_7512.
        var handler = new BundleInventoryHandler(
            playerInventory, bundleInventory,
            player.field_7498.field_7763,
            BundleInventoryMod.config.bundleInventoryVisibleRows(),
            openInventoryOnClose);
        var screen = new BundleInventoryScreen(handler, playerInventory, openInventoryOnClose);
        class_310.method_1551().method_1507(screen);
        return true;
    }

    public static BundleInventoryConfig config() {
        return config;
    }
}
