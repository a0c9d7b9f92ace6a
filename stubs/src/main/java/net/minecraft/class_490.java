// Stand-in for the game's inventory screen, over the player's own handler.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    private static final class_2960 BACKGROUND = class_2960.method_60656("textures/gui/container/inventory.png");

    public class_490(class_1657 player) {
        super(player.field_7498, player.method_31548(), class_2561.method_43470("Crafting"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Only the texture is drawn; the game also draws the player's model here.
        context.method_25290(class_10799.field_56883, BACKGROUND, field_2776, field_2800, 0, 0, field_2792, field_2779, 256, 256);
    }
}
