// Stand-in for the config library's JSON5 serializer: <name>.json5 in the config folder, read and written by the served Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;
import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Jankson jankson = Jankson.builder().build();
    private final Config definition;
    private final Class<T> configClass;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.definition = definition;
        this.configClass = configClass;
    }

    private Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
    }

    @Override
    public void serialize(T config) {
        JsonObject json = (JsonObject) jankson.toJson(config);
        for (Field field : configClass.getDeclaredFields()) {
            Comment comment = field.getAnnotation(Comment.class);
            if (comment != null) {
                json.setComment(field.getName(), comment.value());
            }
        }
        try {
            Files.createDirectories(path().getParent());
            Files.writeString(path(), json.toJson(true, true));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + path(), e);
        }
    }

    /**
     * A missing file is written with the defaults first.
     */
    @Override
    public T deserialize() {
        try {
            if (!Files.exists(path())) {
                T defaults = configClass.getDeclaredConstructor().newInstance();
                serialize(defaults);
                return defaults;
            }
            return jankson.fromJsonCarefully(jankson.load(path().toFile()), configClass);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + path(), e);
        }
    }
}
