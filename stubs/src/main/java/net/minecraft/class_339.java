// Stand-in for the game's clickable widget: bounds, drawing, and left-button click, drag and release.
package net.minecraft;

public abstract class class_339 implements class_364 {
    private final int x;
    private final int y;
    protected int field_22758;
    protected int field_22759;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Only the button and the bounds are checked; the game's widget also requires being active
        // and visible.
        if (click.method_74245() != 0 || click.comp_4798() < x || click.comp_4798() >= x + field_22758
                || click.comp_4799() < y || click.comp_4799() >= y + field_22759) {
            return false;
        }
        method_25354(class_310.method_1551().method_1483());
        method_25348(click, doubled);
        return true;
    }

    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        if (click.method_74245() != 0) {
            return false;
        }
        method_25349(click, offsetX, offsetY);
        return true;
    }

    @Override
    public boolean method_25406(class_11909 click) {
        if (click.method_74245() != 0) {
            return false;
        }
        method_25357(click);
        return true;
    }

    public void method_25348(class_11909 click, boolean doubled) {
    }

    protected void method_25349(class_11909 click, double offsetX, double offsetY) {
    }

    public void method_25357(class_11909 click) {
    }

    public void method_25354(class_1144 soundManager) {
        soundManager.play(class_3417.field_15015);
    }
}
