// Stand-in for the game's bundle contents: the entries, their occupancy and the selected entry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.Fraction;

public final class class_9276 implements class_5632 {
    private static final Fraction NESTED_BUNDLE_WEIGHT = Fraction.getFraction(1, 16);

    private final List<class_1799> stacks;
    private final int selected;

    public class_9276(List<class_1799> stacks) {
        this(stacks, -1);
    }

    private class_9276(List<class_1799> stacks, int selected) {
        this.stacks = List.copyOf(stacks);
        this.selected = selected;
    }

    /**
     * An item weighs 1/its max count of a full bundle; a bundle weighs 1/16 plus what it holds.
     */
    private static Fraction weight(class_1799 stack) {
        class_9276 nested = stack.method_58694(class_9334.field_49650);
        return nested != null ? NESTED_BUNDLE_WEIGHT.add(nested.method_57428()) : Fraction.getFraction(1, stack.method_7914());
    }

    public int method_57426() {
        return stacks.size();
    }

    public boolean method_57429() {
        return stacks.isEmpty();
    }

    public class_1799 method_57422(int index) {
        return stacks.get(index);
    }

    public Fraction method_57428() {
        Fraction occupancy = Fraction.ZERO;
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) {
                occupancy = occupancy.add(weight(stack).multiplyBy(Fraction.getFraction(stack.method_7947(), 1)));
            }
        }
        return occupancy;
    }

    @Override
    public String toString() {
        return "bundle of " + stacks + (selected >= 0 ? " open at " + selected : "");
    }

    public static final class class_9277 {
        private final List<class_1799> stacks = new ArrayList<>();
        private int selected;

        public class_9277(class_9276 base) {
            base.stacks.forEach(stack -> stacks.add(stack.method_7972()));
            this.selected = base.selected;
        }

        /**
         * Takes from the stack as many items as there is room for, merged into the entry of the
         * same item or put in a new first entry, and returns how many it took.
         */
        public int method_57432(class_1799 stack) {
            if (stack.method_7960()) {
                return 0;
            }
            Fraction room = Fraction.ONE.subtract(new class_9276(stacks).method_57428());
            int count = Math.min(stack.method_7947(), room.divideBy(weight(stack)).intValue());
            if (count <= 0) {
                return 0;
            }
            class_1799 added = stack.method_7971(count);
            for (class_1799 entry : stacks) {
                if (class_1799.method_31577(entry, added)) {
                    entry.method_7939(entry.method_7947() + count);
                    return count;
                }
            }
            stacks.add(0, added);
            return count;
        }

        public void method_64662(int index) {
            this.selected = index;
        }

        public class_9276 method_57435() {
            return new class_9276(stacks, selected);
        }
    }
}
