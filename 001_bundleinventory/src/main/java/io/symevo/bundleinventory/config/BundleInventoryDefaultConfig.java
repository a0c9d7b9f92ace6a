/*
 * Fixed fallback settings, used when Cloth is absent and as the initial values of the Cloth-backed
 * fields.
 */
package io.symevo.bundleinventory.config;

import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class BundleInventoryDefaultConfig implements BundleInventoryConfig {
    public static final BundleInventoryConfig INSTANCE = new BundleInventoryDefaultConfig();

    @Override
    public Function<class_437, class_437> getScreenFactory() {
        // Without Cloth there is no settings screen, so the factory yields null for any parent.
        return parent -> null;
    }

    @Override
    public int bundleInventoryVisibleRows() {
        // Also seeds the Cloth row field, so changing it shifts both defaults.
        return 6;
    }

    @Override
    public boolean shouldPlayBundleInventorySounds() {
        return true;
    }

    @Override
    public boolean indicateOpenBundle() {
        return true;
    }

    @Override
    public boolean showEquipmentSlotsInBundleInventory() {
        return false;
    }

    @Override
    public boolean clientSideItemInsertionChecks() {
        return true;
    }
}
