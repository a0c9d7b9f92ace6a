// Stand-in for the game's screen handler: its slots, sync id and cursor stack, and the plain click rules.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917 type, int syncId) {
        this.field_7763 = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    /**
     * The player's main rows at top, and the hotbar 58 below them, as every handler lays them out.
     */
    protected void addPlayerSlots(class_1263 inventory, int top) {
        for (int i = 9; i < 36; i++) {
            method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, top + (i / 9 - 1) * 18));
        }
        for (int i = 0; i < 9; i++) {
            method_7621(new class_1735(inventory, i, 8 + i * 18, top + 58));
        }
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        this.cursorStack = stack;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /**
     * Moves the stack into the slots start (inclusive) to end (exclusive): first onto stacks of
     * the same item, then into empty slots. True when anything moved.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        int before = stack.method_7947();
        for (boolean empty : new boolean[] { false, true }) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                class_1735 slot = method_7611(fromLast ? end - 1 - i : start + i);
                class_1799 target = slot.method_7677();
                if (empty && target.method_7960() && slot.method_7680(stack)) {
                    slot.method_7673(stack.method_7971(stack.method_7947()));
                } else if (!empty && !target.method_7960() && class_1799.method_31577(target, stack)) {
                    int moved = Math.min(stack.method_7947(), target.method_7914() - target.method_7947());
                    if (moved > 0) {
                        target.method_7939(target.method_7947() + moved);
                        stack.method_7939(stack.method_7947() - moved);
                        slot.method_7668();
                    }
                }
            }
        }
        return stack.method_7947() != before;
    }

    /**
     * The plain click rules: pick up, put down, merge or swap with the cursor; quick move; throw.
     * A PICKUP at slot -999 drops the cursor stack (all with button 0, one with button 1).
     */
    public void method_7593(int slotId, int button, class_1713 actionType, class_1657 player) {
        if (actionType == class_1713.field_7790 && slotId == -999) {
            if (!cursorStack.method_7960()) {
                player.method_7328(button == 0 ? cursorStack.method_7971(cursorStack.method_7947()) : cursorStack.method_7971(1));
            }
        } else if (slotId < 0 || slotId >= field_7761.size()) {
            return;
        } else if (actionType == class_1713.field_7794) {
            method_7601(player, slotId);
        } else if (actionType == class_1713.field_7795) {
            class_1735 slot = method_7611(slotId);
            if (cursorStack.method_7960() && slot.method_7681()) {
                player.method_7328(slot.method_7671(button == 0 ? 1 : slot.method_7677().method_7947()));
            }
        } else if (actionType == class_1713.field_7790) {
            class_1735 slot = method_7611(slotId);
            class_1799 stack = slot.method_7677();
            if (cursorStack.method_7960()) {
                if (!stack.method_7960()) {
                    cursorStack = slot.method_7671(button == 0 ? stack.method_7947() : (stack.method_7947() + 1) / 2);
                }
            } else if (!slot.method_7680(cursorStack)) {
                return;
            } else if (stack.method_7960()) {
                slot.method_7673(cursorStack.method_7971(button == 0 ? cursorStack.method_7947() : 1));
            } else if (class_1799.method_31577(stack, cursorStack)) {
                int moved = Math.min(button == 0 ? cursorStack.method_7947() : 1, stack.method_7914() - stack.method_7947());
                stack.method_7939(stack.method_7947() + moved);
                cursorStack.method_7939(cursorStack.method_7947() - moved);
                slot.method_7668();
            } else {
                slot.method_7673(cursorStack);
                cursorStack = stack;
            }
        }
        if (cursorStack.method_7960()) {
            cursorStack = class_1799.field_8037;
        }
    }
}
