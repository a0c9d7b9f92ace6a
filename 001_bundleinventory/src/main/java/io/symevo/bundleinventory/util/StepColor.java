/*
 * Picks a color from the band that a value falls into and eases toward it over ticks. update is
 * meant to run once per tick: it picks the band's target and moves currentColor toward it with
 * factor 0.25, keeping the old value in prevColor. get blends prevColor and currentColor by
 * tickDelta for rendering between ticks. Whichever runs first lazily seeds all three colors
 * straight to the target.
 */
package io.symevo.bundleinventory.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_9848;

@Environment(EnvType.CLIENT)
public class StepColor {
    private final float[] borders;
    private final int[] colors;
    /**
     * Null means not yet seeded, which makes the next init call jump directly to the target with
     * no easing.
     */
    private Integer targetColor;
    private int currentColor;
    private int prevColor;

    public StepColor(float[] borders, int[] colors) {
        this.borders = borders;
        this.colors = colors;
    }

    public void update(float value) {
        this.init(value);
        this.targetColor = this.getTarget(value);
        this.prevColor = this.currentColor;
        this.currentColor = class_9848.method_61319(0.25f, this.currentColor, this.targetColor);
    }

    public int get(float value, float tickDelta) {
        this.init(value);
        return class_9848.method_61319(tickDelta, this.prevColor, this.currentColor);
    }

    private void init(float value) {
        if (this.targetColor == null) {
            this.targetColor = this.getTarget(value);
            this.prevColor = this.targetColor;
            this.currentColor = this.targetColor;
        } else if (value <= 0) {
            this.reset();
        }
    }

    public void reset() {
        this.targetColor = null;
    }

    /**
     * Bands are half-open and contiguous, starting at 0: with borders {0.5, 1.0}, 0.3 gives
     * colors[0], 0.7 gives colors[1], and 1.0 or a negative value falls through to -1.
     */
    private int getTarget(float value) {
        float prev = 0;
        for (int i = 0; i < this.borders.length; i++) {
            if (value >= prev && value < this.borders[i]) {
                return this.colors[i];
            }
            prev = this.borders[i];
        }
        return -1;
    }
}
