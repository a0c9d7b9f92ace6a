// Stand-in for the mod loader's API: the mods present are the fabric.mod.json files on the class path, less those named in -Dstubs.excludeMods.
package net.fabricmc.loader.api;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The descriptor of each mod present, read anew at each call.
     */
    public List<JsonObject> getMods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject mod = Jankson.builder().build().load(in);
                    if (!excluded().contains(mod.get(String.class, "id"))) {
                        mods.add(mod);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the mods' fabric.mod.json", e);
        }
        return mods;
    }

    private static Set<String> excluded() {
        return Set.of(System.getProperty("stubs.excludeMods", "").split(","));
    }

    /**
     * A mod is loaded when a present descriptor has its id or provides it.
     */
    public boolean isModLoaded(String id) {
        if (excluded().contains(id)) {
            return false;
        }
        for (JsonObject mod : getMods()) {
            List<String> ids = new ArrayList<>(List.of(mod.get(String.class, "id")));
            JsonArray provides = mod.get(JsonArray.class, "provides");
            if (provides != null) {
                for (JsonElement element : provides) {
                    ids.add(((JsonPrimitive) element).asString());
                }
            }
            if (ids.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The folder named by -Dstubs.configDir, else config/ under the working folder.
     */
    public Path getConfigDir() {
        return Path.of(System.getProperty("stubs.configDir", "config"));
    }
}
