/*
 * Gives Mod Menu a settings-screen factory that asks BundleInventoryMod.config() at call time, so
 * it produces the Cloth screen when that config is active and the default factory's null
 * otherwise.
 */
package io.symevo.bundleinventory.integration.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import io.symevo.bundleinventory.BundleInventoryMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> BundleInventoryMod.config().getScreenFactory().apply(parent);
    }
}
