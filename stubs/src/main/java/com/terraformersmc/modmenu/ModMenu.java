// Stand-in for the mod list mod: keeps each mod's entry point and gives its config screen, as its config button does.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_437;

public class ModMenu {
    private static final Map<String, ModMenuApi> ENTRYPOINTS = new HashMap<>();

    public static void addEntrypoint(String modId, ModMenuApi api) {
        ENTRYPOINTS.put(modId, api);
    }

    /**
     * Null when the mod has no config screen.
     */
    public static class_437 getConfigScreen(String modId, class_437 parent) {
        ModMenuApi api = ENTRYPOINTS.get(modId);
        return api == null ? null : api.getModConfigScreenFactory().create(parent);
    }
}
