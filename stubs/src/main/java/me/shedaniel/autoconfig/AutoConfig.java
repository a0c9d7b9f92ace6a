// Stand-in for the config library's registry: one live settings instance per class, and a plain settings screen.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        ConfigHolder<T> holder = new ConfigHolder<>(factory.create(configClass.getAnnotation(Config.class), configClass));
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null) {
            throw new IllegalStateException(configClass + " is not registered");
        }
        return holder;
    }

    /**
     * The screen edits the live instance; closing it saves the file and goes back to the parent.
     */
    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        ConfigHolder<T> holder = getConfigHolder(configClass);
        return () -> new class_437(class_2561.method_43470(configClass.getAnnotation(Config.class).name())) {
            @Override
            public void method_25419() {
                holder.save();
                field_22787.method_1507(parent);
            }
        };
    }

    public static class ConfigHolder<T extends ConfigData> {
        private final ConfigSerializer<T> serializer;
        private final T config;

        ConfigHolder(ConfigSerializer<T> serializer) {
            this.serializer = serializer;
            this.config = serializer.deserialize();
        }

        public T getConfig() {
            return config;
        }

        public void save() {
            serializer.serialize(config);
        }
    }
}
