// Stand-in for the game's item: a name, a max stack count and a max damage (0: no durability).
package net.minecraft;

public class class_1792 {
    private final String name;
    private final int maxCount;
    private final int maxDamage;

    public class_1792(String name, int maxCount) {
        this(name, maxCount, 0);
    }

    public class_1792(String name, int maxCount, int maxDamage) {
        this.name = name;
        this.maxCount = maxCount;
        this.maxDamage = maxDamage;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return name;
    }
}
