// Stand-in for the game's component map: the components of a stack, compared by value.
package net.minecraft;

import java.util.Map;

public class class_9323 {
    protected final Map<class_9331<?>, Object> components;

    public class_9323(Map<class_9331<?>, Object> components) {
        this.components = Map.copyOf(components);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_9323 map && map.components.equals(components);
    }

    @Override
    public int hashCode() {
        return components.hashCode();
    }
}
