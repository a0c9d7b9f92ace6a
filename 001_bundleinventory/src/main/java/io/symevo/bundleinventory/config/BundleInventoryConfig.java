/*
 * Contract for the settings the bundle view reads, plus the bounds and description texts that the
 * Cloth-backed implementation attaches to its fields.
 */
package io.symevo.bundleinventory.config;

import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public interface BundleInventoryConfig {
    String BUNDLE_INVENTORY_ROWS_DESC = "How many rows will be visible in Bundle inventory";
    /**
     * Bounds used by the Cloth annotation for the visible row count; the default of 6 lies between
     * them.
     */
    int BUNDLE_INVENTORY_ROWS_MIN = 3;
    int BUNDLE_INVENTORY_ROWS_MAX = 8;

    String BUNDLE_INVENTORY_SOUNDS_DESC = "Should play sounds when player is interacting with Bundle via inventory";

    String INDICATE_OPEN_BUNDLE = "Should highlight open Bundle by rendering it differently";

    String SHOW_EQUIPMENT_SLOTS = "Show armor & second hand slots in Bundle inventory";

    String CLIENT_SIDE_ITEM_INSERTION_CHECKS = "Do client-side checks of bundle occupancy on item insertion";

    /**
     * Maps a parent screen to a settings screen; the default implementation maps every parent to
     * null.
     */
    Function<class_437, class_437> getScreenFactory();

    int bundleInventoryVisibleRows();

    boolean shouldPlayBundleInventorySounds();

    boolean indicateOpenBundle();

    boolean showEquipmentSlotsInBundleInventory();

    boolean clientSideItemInsertionChecks();
}
