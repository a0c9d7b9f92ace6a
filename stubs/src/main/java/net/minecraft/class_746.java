// Stand-in for the game's client player: closing a container tells the server and leaves the screen.
package net.minecraft;

public class class_746 extends class_1657 {
    @Override
    public void method_7346() {
        class_310 client = class_310.method_1551();
        client.method_1562().method_52787(new class_2815(field_7512.field_7763));
        field_7512.method_34254(class_1799.field_8037);
        super.method_7346();
        client.method_1507(null);
    }
}
