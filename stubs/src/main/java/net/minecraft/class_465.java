// Stand-in for the game's handled screen: draws its handler's slots, keeps the slot under the mouse, and clicks slots through the interaction manager.
package net.minecraft;

import java.util.List;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected final class_2561 field_29347 = class_2561.method_43470("Inventory");
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected int field_25269 = 8;
    protected int field_25270 = field_2779 - 94;
    protected class_1735 field_2787;
    protected boolean field_2798;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    public T method_17577() {
        return field_2797;
    }

    /**
     * Not a game member: lets the stand-ins read the slot under the mouse.
     */
    public class_1735 getFocusedSlot() {
        return field_2787;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        field_2787 = getSlotAt(mouseX, mouseY);
        context.method_51448().pushMatrix().translate(field_2776, field_2800);
        // No slot highlight and no stack held on the cursor are drawn, unlike the game.
        method_64508(context);
        method_2388(context, mouseX, mouseY);
        context.method_51448().popMatrix();
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_64508(class_332 context) {
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7682()) {
                method_2385(context, slot);
            }
        }
    }

    protected void method_2385(class_332 context, class_1735 slot) {
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) {
            if (slot.method_7679() != null) {
                context.method_52706(class_10799.field_56883, slot.method_7679(), slot.field_7873, slot.field_7872, 16, 16);
            }
            return;
        }
        context.method_51427(stack, slot.field_7873, slot.field_7872);
        context.method_51431(field_22793, stack, slot.field_7873, slot.field_7872);
    }

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(field_22793, method_25440(), field_25267, field_25268, 0xFF404040, false);
        context.method_51439(field_22793, field_29347, field_25269, field_25270, 0xFF404040, false);
    }

    protected void method_2380(class_332 context, int x, int y) {
        if (field_2797.method_34255().method_7960() && field_2787 != null && field_2787.method_7681()) {
            class_1799 stack = field_2787.method_7677();
            context.method_51437(field_22793, method_51454(stack), stack.method_32347(), x, y, stack.method_58694(class_9334.field_54198));
        }
    }

    protected List<class_2561> method_51454(class_1799 stack) {
        return List.of(stack.method_7964());
    }

    private class_1735 getSlotAt(double x, double y) {
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7682() && method_2378(slot.field_7873, slot.field_7872, 16, 16, x, y)) {
                return slot;
            }
        }
        return null;
    }

    protected boolean method_2378(int x, int y, int width, int height, double pointX, double pointY) {
        pointX -= field_2776;
        pointY -= field_2800;
        return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
    }

    protected boolean method_2381(double mouseX, double mouseY, int left, int top) {
        return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
    }

    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        if (slot != null) {
            slotId = slot.field_7874;
        }
        field_22787.field_1761.method_2906(field_2797.field_7763, slotId, button, actionType, field_22787.field_1724);
    }

    /**
     * Children first; then the slot under the mouse is clicked (QUICK_MOVE with shift held,
     * else PICKUP), or the cursor is thrown when the click is outside the screen.
     */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (super.method_25402(click, doubled)) {
            return true;
        }
        // Only single clicks are handled; the game's handled screen also spreads items by dragging
        // across slots, collects on double click and handles middle click and number keys.
        class_1735 slot = getSlotAt(click.comp_4798(), click.comp_4799());
        if (slot != null) {
            class_1041 window = field_22787.method_22683();
            // Key codes 340 and 344 are GLFW's left and right shift.
            boolean shift = class_3675.method_15987(window, 340) || class_3675.method_15987(window, 344);
            method_2383(slot, slot.field_7874, click.method_74245(), shift ? class_1713.field_7794 : class_1713.field_7790);
            return true;
        }
        if (method_2381(click.comp_4798(), click.comp_4799(), field_2776, field_2800)) {
            method_2383(null, -999, click.method_74245(), class_1713.field_7790);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25406(class_11909 click) {
        if (field_2798) {
            field_2798 = false;
            return true;
        }
        return super.method_25406(click);
    }

    @Override
    public void method_25393() {
        // The game first checks that the player is alive and present, closing the screen
        // otherwise; this stub always ticks.
        method_37432();
    }

    protected void method_37432() {
    }

    @Override
    public void method_25419() {
        field_22787.field_1724.method_7346();
        super.method_25419();
    }
}
