// Stand-in for the game's item stack: an item, a count and its components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? null : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    /**
     * Read from the item, where the game's stack reads its max stack size component, so components
     * never change it here.
     */
    public int method_7914() {
        return item == null ? 64 : item.getMaxCount();
    }

    /**
     * Only the item's max damage counts here; the game also needs a damage component and no
     * unbreakable one.
     */
    public boolean method_7963() {
        return item != null && item.getMaxDamage() > 0;
    }

    public class_2561 method_7964() {
        return class_2561.method_43470(method_7960() ? "Air" : item.toString());
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 part = method_7972();
        part.count = taken;
        count -= taken;
        return taken == 0 ? field_8037 : part;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public class_9323 method_57353() {
        return new class_9323(components);
    }

    public class_9326 method_57380() {
        return new class_9326(Map.copyOf(components));
    }

    public Optional<class_5632> method_32347() {
        return Optional.ofNullable(method_58694(class_9334.field_49650));
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && Objects.equals(a.components, b.components);
    }

    @Override
    public String toString() {
        if (method_7960()) {
            return "empty";
        }
        return count + " " + item + (components.isEmpty() ? "" : " " + components);
    }
}
