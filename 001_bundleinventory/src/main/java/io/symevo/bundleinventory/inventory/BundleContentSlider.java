/*
 * Vertical scrollbar widget for the bundle view that draws its scroller at a position taken from
 * value and reports drags and clicks through valueConsumer. A negative value marks it inactive: it
 * is drawn as inactive, ignores mouse input and makes no call on release. Values from 0 to 1 map
 * linearly onto the track.
 */
package io.symevo.bundleinventory.inventory;

import io.symevo.bundleinventory.BundleInventoryMod;
import io.symevo.bundleinventory.util.UIDrawer;

import java.util.function.DoubleConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1144;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class BundleContentSlider extends class_339 {
    private static final class_2960 TEXTURE = BundleInventoryMod.id("textures/gui/bundle.png");

    private final DoubleConsumer valueConsumer;
    /**
     * Expected in 0..1 when active or negative when inactive; setValue stores it unchecked, while
     * mouse input clamps it.
     */
    private double value;

    public BundleContentSlider(int x, int y, int width, int height, DoubleConsumer valueConsumer) {
        super(x, y, width, height, class_2561.method_43473());
        this.valueConsumer = valueConsumer;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        var dy = 1;
        if (this.value >= 0.0) {
            // Offset from the top: value 0.5 with height 100 gives 1 + round(0.5 * 83) = 43.
            dy += (int)Math.round(this.value * (this.field_22759 - 13 - 4));
        }
        new UIDrawer(context)
            .at(this.method_46426() + 1, this.method_46427() + dy)
            .drawScroller(this.value >= 0.0);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    public void setValue(double value) {
        this.value = value;
    }

    private void setValueFromMouse(double mouseY) {
        if (this.value < 0.0) {
            return;
        }

        // Centers the mapping on the scroller: with height 100, a mouseY of 9 + 41.5 below the top
        // gives 41.5 / 83 = 0.5, matching the drawing above.
        double l = mouseY - (double)(this.method_46427() + 9);
        this.value = l / (double)(this.field_22759 - 9 - 8);
        this.value = Math.clamp(this.value, 0.0, 1.0);
        this.valueConsumer.accept(this.value);
    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        this.setValueFromMouse(click.comp_4799());
    }

    @Override
    protected void method_25349(class_11909 click, double offsetX, double offsetY) {
        this.setValueFromMouse(click.comp_4799());
        super.method_25349(click, offsetX, offsetY);
    }

    /**
     * Left empty so a press triggers nothing; method_25357 calls the parent version on release
     * instead, and only while the slider is active.
     */
    @Override
    public void method_25354(class_1144 soundManager) {
    }

    @Override
    public void method_25357(class_11909 click) {
        if (this.value >= 0.0) {
            super.method_25354(class_310.method_1551().method_1483());
        }
    }
}
