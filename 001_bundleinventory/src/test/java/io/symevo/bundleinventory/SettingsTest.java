/*
 * Tests that the settings come from the stored file and are saved back by the config screen, and
 * that without cloth-config the defaults stay in place and no screen is offered. Before each test
 * the mod's static config is set back to the default instance by reflection, the settings
 * directory is pointed at a temp directory, and the Mod Menu entrypoint is registered. After each
 * test both system properties are cleared.
 */
package io.symevo.bundleinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.terraformersmc.modmenu.ModMenu;

import io.symevo.bundleinventory.config.BundleInventoryDefaultConfig;
import io.symevo.bundleinventory.integration.modmenu.ModMenuIntegration;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsTest {
    @TempDir
    Path configDir;

    @BeforeEach
    void freshStart() throws Exception {
        // Each test is a fresh start of the game: the default settings until the mod initialises.
        var field = BundleInventoryMod.class.getDeclaredField("config");
        field.setAccessible(true);
        field.set(null, BundleInventoryDefaultConfig.INSTANCE);
        System.setProperty("stubs.configDir", configDir.toString());
        // The config screen lookup by MOD_ID finds the integration through this registration.
        ModMenu.addEntrypoint(BundleInventoryMod.MOD_ID, new ModMenuIntegration());
    }

    @AfterEach
    void clearLaunchSettings() {
        System.clearProperty("stubs.configDir");
        // Clears the exclusion set by the second test, so later tests still see cloth-config.
        System.clearProperty("stubs.excludeMods");
    }

    @Test
    void storedSettingsFileIsWhatTheModReads() throws Exception {
        new BundleInventoryMod().onInitializeClient();
        Path file = configDir.resolve("bundleinventory.json5");
        String written = Files.readString(file);
        // The first start writes the file with its comments and the default of 6 rows.
        assertTrue(written.contains("How many rows will be visible in Bundle inventory"), written);
        assertTrue(written.contains("\"bundleInventoryVisibleRows\": 6"), written);
        assertEquals(6, BundleInventoryMod.config().bundleInventoryVisibleRows());

        // Editing the file's text and starting again shows that both values are read from the
        // file.
        Files.writeString(file, written.replace("\"bundleInventoryVisibleRows\": 6", "\"bundleInventoryVisibleRows\": 4")
                .replace("\"shouldPlayBundleInventorySounds\": true", "\"shouldPlayBundleInventorySounds\": false"));
        new BundleInventoryMod().onInitializeClient();
        assertEquals(4, BundleInventoryMod.config().bundleInventoryVisibleRows());
        assertEquals(false, BundleInventoryMod.config().shouldPlayBundleInventorySounds());

        // The config button's screen saves the settings when it closes and goes back.
        var mc = class_310.method_1551();
        mc.method_1507(ModMenu.getConfigScreen(BundleInventoryMod.MOD_ID, null));
        // The file is deleted before the screen closes. Finding it again with 4 rows proves that
        // closing saved it. The null parent leaves no screen.
        Files.delete(file);
        mc.field_1755.method_25419();
        assertNull(mc.field_1755);
        assertTrue(Files.readString(file).contains("\"bundleInventoryVisibleRows\": 4"));
    }

    @Test
    void withoutClothConfigTheDefaultsAndNoConfigScreen() {
        System.setProperty("stubs.excludeMods", "cloth-config");
        new BundleInventoryMod().onInitializeClient();
        // The config stays the same default instance, no file is written, and no config screen is
        // returned.
        assertSame(BundleInventoryDefaultConfig.INSTANCE, BundleInventoryMod.config());
        assertTrue(Files.notExists(configDir.resolve("bundleinventory.json5")));
        assertNull(ModMenu.getConfigScreen(BundleInventoryMod.MOD_ID, null));
    }
}
