/*
 * Draws GUI pieces with a class_332 context by copying regions of vanilla textures and sprites. A
 * drawer is an immutable origin: at and move return new drawers, and each draw method paints
 * relative to x0,y0 and returns this for chaining. Plates and the scroller groove are stitched
 * from the two ends of a larger texture region, so resizing keeps the source edges. Boss bars are
 * built from colored and notched sprite layers.
 */
package io.symevo.bundleinventory.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1259;
import net.minecraft.class_2960;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class UIDrawer {
    /**
     * These are the used extent of the demo background inside its 256×256 texture, and they anchor
     * where the right and bottom halves of a plate are cut from.
     */
    private static final int DEMO_BG_WIDTH = 248;
    private static final int DEMO_BG_HEIGHT = 166;
    private static final class_2960 DEMO_BG = class_2960.method_60656("textures/gui/demo_background.png");

    /**
     * This is both the size of the copied slot region and the pitch of slot grids.
     */
    private static final int SLOT_SIZE = 18;
    private static final class_2960 CHEST = class_2960.method_60656("textures/gui/container/generic_54.png");

    private static final int SCROLLER_WIDTH = 12;
    private static final int SCROLLER_HEIGHT = 15;
    private static final class_2960 SCROLLER_ENABLED = class_2960.method_60656("container/creative_inventory/scroller");
    private static final class_2960 SCROLLER_DISABLED = class_2960.method_60656("container/creative_inventory/scroller_disabled");
    private static final class_2960 CREATIVE_INV_TAB_ITEMS = class_2960.method_60656("textures/gui/container/creative_inventory/tab_items.png");

    private static final class_2960[] BOSSBAR_BACKGROUND = new class_2960[] {
        class_2960.method_60656("boss_bar/pink_background"),
        class_2960.method_60656("boss_bar/blue_background"),
        class_2960.method_60656("boss_bar/red_background"),
        class_2960.method_60656("boss_bar/green_background"),
        class_2960.method_60656("boss_bar/yellow_background"),
        class_2960.method_60656("boss_bar/purple_background"),
        class_2960.method_60656("boss_bar/white_background")
    };
    private static final class_2960[] BOSSBAR_PROGRESS = new class_2960[] {
        class_2960.method_60656("boss_bar/pink_progress"),
        class_2960.method_60656("boss_bar/blue_progress"),
        class_2960.method_60656("boss_bar/red_progress"),
        class_2960.method_60656("boss_bar/green_progress"),
        class_2960.method_60656("boss_bar/yellow_progress"),
        class_2960.method_60656("boss_bar/purple_progress"),
        class_2960.method_60656("boss_bar/white_progress")
    };

    private static final class_2960[] BOSSBAR_NOTCHED_BACKGROUND = new class_2960[] {
        class_2960.method_60656("boss_bar/notched_6_background"),
        class_2960.method_60656("boss_bar/notched_10_background"),
        class_2960.method_60656("boss_bar/notched_12_background"),
        class_2960.method_60656("boss_bar/notched_20_background")
    };
    private static final class_2960[] BOSSBAR_NOTCHED_PROGRESS = new class_2960[] {
        class_2960.method_60656("boss_bar/notched_6_progress"),
        class_2960.method_60656("boss_bar/notched_10_progress"),
        class_2960.method_60656("boss_bar/notched_12_progress"),
        class_2960.method_60656("boss_bar/notched_20_progress")
    };

    private static final class_2960 RECIPE_BOOK_BG = class_2960.method_60656("recipe_book/overlay_recipe");

    /**
     * Never reassigned, so at and move must create new drawers rather than shift this one.
     */
    private final class_332 ctx;
    private final int x0;
    private final int y0;

    private UIDrawer(class_332 ctx, int x0, int y0) {
        this.ctx = ctx;
        this.x0 = x0;
        this.y0 = y0;
    }

    public UIDrawer(class_332 ctx) {
        this(ctx, 0, 0);
    }

    public UIDrawer at(int x, int y) {
        return new UIDrawer(this.ctx, x, y);
    }
    /**
     * Offsets are relative to this drawer: new UIDrawer(ctx).at(10, 20).move(5, 5) draws at (15,
     * 25).
     */
    public UIDrawer move(int x, int y) {
        return this.at(this.x0 + x, this.y0 + y);
    }

    /**
     * Uses the sprite call with the requested size, unlike drawPlate, which copies fixed texture
     * regions.
     */
    public UIDrawer drawResizablePlate(int width, int height) {
        this.ctx.method_52706(
            class_10799.field_56883,
            RECIPE_BOOK_BG, x0, y0, width, height);
        return this;
    }

    public UIDrawer drawPlate(int width, int height) {
        // For width 101, w1 = 50 and w2 = 51; the left half is copied from u 0–50 and the right
        // from u 197–248, so the texture's right edge ends the plate. Sizes beyond 248×166 would
        // run past the used area.
        int w1 = width / 2;
        int h1 = height / 2;
        int w2 = width - w1;
        int h2 = height - h1;
        // top left
        this.ctx.method_25290(
            class_10799.field_56883,
            DEMO_BG, this.x0, this.y0,
            0.0f, 0.0f, w1, h1,
            256, 256);
        // top right
        this.ctx.method_25290(
            class_10799.field_56883,
            DEMO_BG, this.x0 + w1, this.y0,
            DEMO_BG_WIDTH - w2, 0.0f, w2, h1,
            256, 256);
        // bottom left
        this.ctx.method_25290(
            class_10799.field_56883,
            DEMO_BG, this.x0, this.y0 + h1,
            0.0f, DEMO_BG_HEIGHT - h2, w1, h2,
            256, 256);
        // bottom right
        this.ctx.method_25290(
            class_10799.field_56883,
            DEMO_BG, this.x0 + w1, this.y0 + h1,
            DEMO_BG_WIDTH - w2, DEMO_BG_HEIGHT - h2, w2, h2,
            256, 256);
        return this;
    }

    /**
     * Copies the 18×18 region at (79, 157) of the chest texture as one slot cell.
     */
    private void drawSlotAt(int dx, int dy) {
        ctx.method_25290(
            class_10799.field_56883, 
            CHEST, this.x0 + dx, this.y0 + dy,
            79.0f, 157.0f,
            SLOT_SIZE, SLOT_SIZE,
            256, 256);
    }

    public UIDrawer drawSlot() {
        this.drawSlotAt(0, 0);
        return this;
    }

    /**
     * For 9 columns and 3 rows, this draws 27 cells covering 162×54 pixels, row by row.
     */
    public UIDrawer drawSlots(int columns, int rows) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                this.drawSlotAt(c * SLOT_SIZE, r * SLOT_SIZE);
            }
        }
        return this;
    }

    public UIDrawer drawScroller(boolean enabled) {
        class_2960 sprite = enabled ? SCROLLER_ENABLED : SCROLLER_DISABLED;
        ctx.method_52706(class_10799.field_56883, sprite, this.x0, this.y0, SCROLLER_WIDTH, SCROLLER_HEIGHT);
        return this;
    }

    /**
     * The groove is split like the plate: for height 50, the top 25 pixels come from v 17–42 and
     * the bottom 25 from v 104–129, so both ends of the texture's groove always show.
     */
    public UIDrawer drawScrollerGroove(int height) {
        int h1 = height / 2;
        int h2 = height - h1;
        ctx.method_25290(
            class_10799.field_56883,
            CREATIVE_INV_TAB_ITEMS, this.x0, this.y0,
            174.0f, 17.0f, 14, h1,
            256, 256);
        ctx.method_25290(
            class_10799.field_56883,
            CREATIVE_INV_TAB_ITEMS, this.x0, this.y0 + h1,
            174.0f, 129 - h2, 14, h2,
            256, 256);
        return this;
    }

    /**
     * The fill call takes corner coordinates, so width and height become x0+width and y0+height.
     */
    public UIDrawer fill(int width, int height, int color) {
        this.ctx.method_25294(this.x0, this.y0, this.x0 + width, this.y0 + height, color);
        return this;
    }

    /**
     * Copies two single corner pixels from (187, 17), then draws four edges, each stretching a 1×1
     * texel over width-1 or height-1 pixels. The top and left edges use column u1, and the bottom
     * and right use u2.
     */
    private void drawShading(int width, int height, boolean groove) {
        this.ctx.method_25290(
            class_10799.field_56883,
            CREATIVE_INV_TAB_ITEMS, this.x0 + width - 1, this.y0,
            187.0f, 17.0f, 1, 1,
            256, 256);
        this.ctx.method_25290(
            class_10799.field_56883,
            CREATIVE_INV_TAB_ITEMS, this.x0, this.y0 + height - 1,
            187.0f, 17.0f, 1, 1,
            256, 256);
        // Swapping the two columns between groove and bump inverts which edges get which shade.
        int u1 = groove ? 174 : 187;
        int u2 = groove ? 187 : 174;
        int v = 79;
        this.ctx.method_25302(
            class_10799.field_56883,
            CREATIVE_INV_TAB_ITEMS, x0, y0,
            u1, v, width - 1, 1,
            1, 1,
            256, 256);
        this.ctx.method_25302(
            class_10799.field_56883,
            CREATIVE_INV_TAB_ITEMS, x0, y0,
            u1, v, 1, height - 1,
            1, 1,
            256, 256);
        this.ctx.method_25302(
            class_10799.field_56883,
            CREATIVE_INV_TAB_ITEMS, x0 + 1, y0 + height - 1,
            u2, v, width - 1, 1,
            1, 1,
            256, 256);
        this.ctx.method_25302(
            class_10799.field_56883,
            CREATIVE_INV_TAB_ITEMS, x0 + width - 1, y0 + 1,
            u2, v, 1, height - 1,
            1, 1,
            256, 256);
    }

    public UIDrawer drawGrooveShading(int width, int height) {
        this.drawShading(width, height, true);
        return this;
    }

    public UIDrawer drawBumpShading(int width, int height) {
        this.drawShading(width, height, false);
        return this;
    }

    /**
     * The background spans the full width, since it passes width as the progress.
     */
    public UIDrawer drawBossBarBackground(int width, class_1259.class_1260 color, class_1259.class_1261 style) {
        this.renderBossBarBackground(width, width, color, style, BOSSBAR_BACKGROUND, BOSSBAR_NOTCHED_BACKGROUND);
        return this;
    }

    public UIDrawer drawBossBarProgress(int width, int progress, class_1259.class_1260 color, class_1259.class_1261 style) {
        this.renderBossBarBackground(width, progress, color, style, BOSSBAR_PROGRESS, BOSSBAR_NOTCHED_PROGRESS);
        return this;
    }

    /**
     * The background must be drawn first, because the progress layer is painted over it.
     */
    public UIDrawer drawBossBar(int width, int progress, class_1259.class_1260 color, class_1259.class_1261 style) {
        this.drawBossBarBackground(width, color, style);
        this.drawBossBarProgress(width, progress, color, style);
        return this;
    }

    /**
     * color.ordinal() indexes the seven color sprites. Style field_5795 gets no notched overlay,
     * and the other styles index the notched arrays by ordinal()-1, so those arrays must follow
     * the style order after field_5795.
     */
    private void renderBossBarBackground(int width, int progress, class_1259.class_1260 color, class_1259.class_1261 style, class_2960[] textures, class_2960[] notchedTextures) {
        this.renderBossBar(width, progress, textures[color.ordinal()]);
        if (style != class_1259.class_1261.field_5795) {
            this.renderBossBar(width, progress, notchedTextures[style.ordinal() - 1]);
        }
    }

    private void renderBossBar(int width, int progress, class_2960 sprite) {
        // The 182×5 sprite is drawn in two pieces so that the bar's last 5 pixels always come from
        // the sprite's end. With width 100 and progress 100, w1 = 95 (u 0–95) and w2 = 5 (u
        // 177–182 at x0+95). With progress 97, w2 = 2. With progress 60, w1 = 60 and w2 is
        // negative, so only the left piece is drawn.
        int w1 = Math.min(width - 5, progress);
        if (w1 > 0) {
            // left part [0, min(width - 5, progress))
            this.ctx.method_70846(
                class_10799.field_56883,
                sprite,
                182, 5,
                0, 0,
                this.x0, this.y0,
                w1, 5);
        }
        int w2 = progress - (width - 5);
        if (w2 > 0) {
            // right part [width - 5, progress), taken from the sprite's last 5 pixels
            this.ctx.method_70846(
                class_10799.field_56883,
                sprite,
                182, 5,
                177, 0,
                this.x0 + w1, this.y0,
                w2, 5);
        }
    }
}
