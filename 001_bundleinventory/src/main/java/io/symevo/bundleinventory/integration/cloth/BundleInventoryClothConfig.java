/*
 * Settings backed by AutoConfig and stored through a Jankson serializer, used only when
 * cloth-config is loaded. create registers the class and returns the held instance. AutoConfig
 * fills the package-private fields of that instance from the stored file and edits them through
 * the screen that getScreenFactory builds. Each getter reads its field directly, so edits show up
 * on the next call. Field initial values are copied from BundleInventoryDefaultConfig, so both
 * implementations start out alike.
 */
package io.symevo.bundleinventory.integration.cloth;

import io.symevo.bundleinventory.BundleInventoryMod;
import io.symevo.bundleinventory.config.BundleInventoryConfig;
import io.symevo.bundleinventory.config.BundleInventoryDefaultConfig;

import java.util.function.Function;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@Config(name = BundleInventoryMod.MOD_ID)
@Environment(EnvType.CLIENT)
public class BundleInventoryClothConfig implements ConfigData, BundleInventoryConfig {
    /**
     * register has to run before getConfigHolder, which looks the class up by that registration;
     * BundleInventoryMod calls this once, during client init.
     */
    public static BundleInventoryConfig create() {
        AutoConfig.register(BundleInventoryClothConfig.class, JanksonConfigSerializer::new);
        return AutoConfig.getConfigHolder(BundleInventoryClothConfig.class).getConfig();
    }

    /**
     * Builds a new AutoConfig screen on every call, with parent as the screen it returns to.
     */
    public Function<class_437, class_437> getScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(BundleInventoryClothConfig.class, parent).get();
    }

    @ConfigEntry.BoundedDiscrete(min = BUNDLE_INVENTORY_ROWS_MIN, max = BUNDLE_INVENTORY_ROWS_MAX)
    @Comment(BUNDLE_INVENTORY_ROWS_DESC)
    int bundleInventoryVisibleRows = BundleInventoryDefaultConfig.INSTANCE.bundleInventoryVisibleRows();

    @Comment(BUNDLE_INVENTORY_SOUNDS_DESC)
    boolean shouldPlayBundleInventorySounds = BundleInventoryDefaultConfig.INSTANCE.shouldPlayBundleInventorySounds();

    @Comment(INDICATE_OPEN_BUNDLE)
    boolean indicateOpenBundle = BundleInventoryDefaultConfig.INSTANCE.indicateOpenBundle();

    @Comment(SHOW_EQUIPMENT_SLOTS)
    boolean showEquipmentSlotsInBundleInventory = BundleInventoryDefaultConfig.INSTANCE.showEquipmentSlotsInBundleInventory();

    @Comment(CLIENT_SIDE_ITEM_INSERTION_CHECKS)
    boolean clientSideItemInsertionChecks = BundleInventoryDefaultConfig.INSTANCE.clientSideItemInsertionChecks();

    @Override
    public int bundleInventoryVisibleRows() {
        return this.bundleInventoryVisibleRows;
    }

    @Override
    public boolean shouldPlayBundleInventorySounds() {
        return this.shouldPlayBundleInventorySounds;
    }

    @Override
    public boolean indicateOpenBundle() {
        return this.indicateOpenBundle;
    }

    @Override
    public boolean showEquipmentSlotsInBundleInventory() {
        return this.showEquipmentSlotsInBundleInventory;
    }

    @Override
    public boolean clientSideItemInsertionChecks() {
        return this.clientSideItemInsertionChecks;
    }
}
