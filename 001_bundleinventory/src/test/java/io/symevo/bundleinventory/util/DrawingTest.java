/*
 * Tests UIDrawer's plate, fill and shading calls and StepColor's easing against the recording
 * class_332 context. Positions are checked after at() sets an origin and move() shifts it.
 */
package io.symevo.bundleinventory.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class DrawingTest {
    @Test
    void plateTakesTheFourCornersOfTheBackground() {
        var context = new class_332();
        // 100x61 splits into two 50-wide halves, a 30-high top and a 31-high bottom. They are
        // taken from the texture corners at 0,0, 198,0, 0,135 and 198,135.
        new UIDrawer(context).at(10, 20).drawPlate(100, 61);
        assertEquals(List.of(
                "texture minecraft:textures/gui/demo_background.png at 10,20 size 50x30 from 0,0",
                "texture minecraft:textures/gui/demo_background.png at 60,20 size 50x30 from 198,0",
                "texture minecraft:textures/gui/demo_background.png at 10,50 size 50x31 from 0,135",
                "texture minecraft:textures/gui/demo_background.png at 60,50 size 50x31 from 198,135"), context.calls);
    }

    @Test
    void fillAndShadingAreDrawnFromTheOrigin() {
        var context = new class_332();
        var drawer = new UIDrawer(context).at(5, 5).move(1, 2);
        // The origin at 5,5 moved by 1,2 puts the fill at 6,7.
        drawer.fill(10, 4, 0xFF112233);
        drawer.drawGrooveShading(10, 4);
        drawer.drawBumpShading(10, 4);
        assertEquals("fill FF112233 at 6,7 size 10x4", context.calls.get(0));
        // The groove's first piece is a single pixel at 6 + 9 = 15, the last column of the 10-wide
        // area.
        assertEquals("texture minecraft:textures/gui/container/creative_inventory/tab_items.png at 15,7 size 1x1 from 187,17", context.calls.get(1));
        // Calls 3 and 9 both draw a 9x1 strip at the origin: groove from 174,79 and bump from
        // 187,79.
        assertEquals("texture minecraft:textures/gui/container/creative_inventory/tab_items.png at 6,7 size 9x1 from 174,79 region 1x1", context.calls.get(3));
        assertEquals("texture minecraft:textures/gui/container/creative_inventory/tab_items.png at 7,10 size 9x1 from 187,79 region 1x1", context.calls.get(5));
        assertEquals("texture minecraft:textures/gui/container/creative_inventory/tab_items.png at 6,7 size 9x1 from 187,79 region 1x1", context.calls.get(9));
    }

    @Test
    void stepColorEasesTowardTheBandColourAndBlendsByTickDelta() {
        // Two bands: up to 0.5 black, up to 1 blue. Before any update the colour is black.
        var color = new StepColor(new float[] { 0.5f, 1f }, new int[] { 0xFF000000, 0xFF0000FF });
        assertEquals(0xFF000000, color.get(0.2f, 1f));
        color.update(0.7f);
        // A quarter of the way from 0x00 to 0xFF each update.
        assertEquals(0xFF00003F, color.get(0.7f, 1f));
        // Tick delta 0 returns the colour from before the last update.
        assertEquals(0xFF000000, color.get(0.7f, 0f));
        color.update(0.7f);
        // 63 + (255 - 63) / 4 = 111, which is 0x6F.
        assertEquals(0xFF00006F, color.get(0.7f, 1f));
        color.update(0f);
        // Going back toward black: 111 - 111 / 4 = 83.25 gives 0x53.
        assertEquals(0xFF000053, color.get(0.2f, 1f));
    }
}
