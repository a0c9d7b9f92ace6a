// Stand-in for the game's chest screen.
package net.minecraft;

public class class_476 extends class_465<class_1707> {
    private static final class_2960 BACKGROUND = class_2960.method_60656("textures/gui/container/generic_54.png");

    public class_476(class_1707 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        field_2779 = 114 + (handler.field_7761.size() - 36) / 9 * 18;
        field_25270 = field_2779 - 94;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Drawn as one region of the texture; the game draws the chest rows and the player
        // inventory as two parts.
        context.method_25290(class_10799.field_56883, BACKGROUND, field_2776, field_2800, 0, 0, field_2792, field_2779, 256, 256);
    }
}
