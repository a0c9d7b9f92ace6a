/*
 * Shared setup for the bundle view tests. Before each test, the settings file is written into a
 * temp directory named by a system property. A new player is put on the shared client, the screen
 * is closed, and the lists of sent packets, played sounds and held keys are emptied. Helpers build
 * stacks and bundles, place them by inventory index, open the view, and turn a view slot into
 * window coordinates so that a click lands where the screen drew the slot.
 */
package io.symevo.bundleinventory;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.symevo.bundleinventory.inventory.BundleInventoryScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_5537;
import net.minecraft.class_746;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * A fresh game for each test: a player, no screen, nothing sent, the stored settings as given.
 */
public abstract class BundleViewFixture {
    /**
     * The stack sizes set the weights in a bundle: a stone weighs 1/64 and a pearl 4/64.
     */
    protected static final class_1792 STONE = new class_1792("stone", 64);
    protected static final class_1792 PEARL = new class_1792("pearl", 16);
    protected static final class_5537 BUNDLE = new class_5537("bundle");

    /**
     * The client is one instance shared by all tests, which is why newGame resets each of its
     * fields.
     */
    protected final class_310 mc = class_310.method_1551();
    protected class_746 player;

    @TempDir
    protected Path configDir;

    @BeforeEach
    void newGame() throws Exception {
        // The property has to be set before settings() initialises the mod, or the settings would
        // not be read from this test's directory.
        System.setProperty("stubs.configDir", configDir.toString());
        settings("");
        player = new class_746();
        mc.field_1724 = player;
        mc.method_1507(null);
        mc.method_1562().sent.clear();
        mc.method_1483().played.clear();
        mc.method_22683().heldKeys.clear();
    }

    protected void settings(String json5) throws Exception {
        // The fragment is wrapped in braces, so "" gives {} and the defaults. Each call replaces
        // the whole file and reinitialises the mod, so any setting not named returns to its
        // default.
        Files.writeString(configDir.resolve("bundleinventory.json5"), "{" + json5 + "}");
        new BundleInventoryMod().onInitializeClient();
    }

    protected static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    protected static class_1799 bundle(class_1799... contents) {
        var bundle = new class_1799(BUNDLE);
        // With no arguments the bundle has an empty contents list.
        bundle.method_57379(class_9334.field_49650, new class_9276(List.of(contents)));
        return bundle;
    }

    protected void give(int inventoryIndex, class_1799 stack) {
        player.method_31548().method_5447(inventoryIndex, stack);
    }

    protected BundleInventoryScreen openView(int inventoryIndex) {
        // Fails the test at once if the view does not open from the given inventory index.
        assertTrue(BundleInventoryMod.openBundleInventory(inventoryIndex, false));
        return (BundleInventoryScreen) mc.field_1755;
    }

    /**
     * Window coordinates of a slot of the view, from the screen's size as the game centres it.
     */
    protected double[] at(BundleInventoryScreen screen, class_1735 slot) {
        int rows = screen.method_17577().getRowsVisible();
        // 114 + rows * 18 is the screen's height: 222 for 6 rows. The + 8 moves from a slot's
        // corner to its middle.
        return new double[] {
            (mc.method_22683().width - 176) / 2 + slot.field_7873 + 8,
            (mc.method_22683().height - 114 - rows * 18) / 2 + slot.field_7872 + 8 };
    }

    protected void clickBundleSlot(BundleInventoryScreen screen, int windowIndex) {
        var xy = at(screen, screen.method_17577().getBundleSlots().get(windowIndex));
        screen.method_25402(new class_11909(xy[0], xy[1], 0), false);
    }

    protected List<String> sent() {
        // The packets are compared as their strings.
        return mc.method_1562().sent.stream().map(Object::toString).toList();
    }
}
