/*
 * Draws and drives a client-side container screen that shows a bundle's contents as a scrolling
 * grid above the player inventory, with an optional equipment panel on the left and a fill bar
 * that eases toward the bundle's occupancy. Bundle slots are handled apart from the handler's
 * ordinary slots: the screen hit-tests them itself, draws them and their highlight, and routes
 * clicks and a key binding on them to handleBundleSlotAction. The selected row lives in the
 * handler. The slider reports positions through updateSelectedRow, and the draw override pushes
 * handler changes back to the slider whenever the cached row or row count differ. The tick
 * override advances the handler and the bar, and closes the screen once the handler's check on the
 * player fails.
 */
package io.symevo.bundleinventory.inventory;

import io.symevo.bundleinventory.BundleInventoryMod;
import io.symevo.bundleinventory.util.UIDrawer;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1259;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_364;
import net.minecraft.class_3675;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_5348;
import net.minecraft.class_5481;
import net.minecraft.class_5537;
import net.minecraft.class_5684;
import net.minecraft.class_746;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class BundleInventoryScreen extends class_465<BundleInventoryHandler> {

    private static final class_2960 SLOT_HIGHLIGHT_BACK_TEXTURE = class_2960.method_60656("container/slot_highlight_back");
    private static final class_2960 SLOT_HIGHLIGHT_FRONT_TEXTURE = class_2960.method_60656("container/slot_highlight_front");

    /**
     * Pixel width the title is cut to, with the three-dot suffix counted inside it.
     */
    private static final int MAX_TITLE_WIDTH = 120;

    /**
     * Computed once in the constructor, so later title changes are not reflected.
     */
    private final class_5481 trimmedTitle;

    /**
     * When true and a player exists, closing opens a class_490 for that player instead of the
     * default close.
     */
    private final boolean openInventoryOnClose;

    /**
     * Two values let the background pass interpolate by delta between the previous tick's value
     * and this tick's value. Both start at the bundle's occupancy so the bar does not animate on
     * open.
     */
    private float currentBarOccupancy;
    private float prevBarOccupancy;

    /**
     * Mirror of the row and row count last pushed to the slider; method_25426 resets both to -1.
     */
    private int scrollBarSelectedRow;
    private int scrollBarRowsCount;

    /**
     * Bundle slot under the mouse, recomputed on every draw and read by the highlight, tooltip and
     * key handling.
     */
    private class_1735 focusedBundleSlot = null;

    public BundleInventoryScreen(BundleInventoryHandler handler, class_1661 inventory, boolean openInventoryOnClose) {
        super(handler, inventory, handler.getBundleTitle());
        this.trimmedTitle = trimTitleToWidth(method_25440(), MAX_TITLE_WIDTH);
        this.openInventoryOnClose = openInventoryOnClose;
        this.field_2792 = 176;
        // The height grows 18 per visible row. For example, 3 rows gives 114 + 54 = 168, and the
        // inventory label below then sits at 168 - 94 = 74.
        this.field_2779 = 114 + handler.getRowsVisible() * 18;
        this.field_25270 = this.field_2779 - 94;
        this.currentBarOccupancy = handler.getBundleInventory().getBundleContent()
                .method_57428().floatValue();
        this.prevBarOccupancy = currentBarOccupancy;
    }

    /**
     * Returns the first enabled bundle slot whose 16x16 square contains the point, or null.
     * Disabled slots are never hit.
     */
    @Nullable
    private class_1735 getBundleSlotAt(double x, double y) {
        for (var slot : field_2797.getBundleSlots()) {
            if (slot.method_7682() && method_2378(slot.field_7873, slot.field_7872, 16, 16, x, y)) {
                return slot;
            }
        }
        return null;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The slider is only rewritten when the handler's row or count changed, so a position set
        // by the user is not overwritten on every draw.
        if (this.scrollBarSelectedRow != this.field_2797.getSelectedRow()
         || this.scrollBarRowsCount != this.field_2797.getRowsCount()) {
            this.scrollBarSelectedRow = this.field_2797.getSelectedRow();
            this.scrollBarRowsCount = this.field_2797.getRowsCount();
            for (var child : this.method_25396()) {
                if (child instanceof BundleContentSlider scrollBar) {
                    // With fewer than 2 rows the slider gets -1.0. Otherwise it gets row / (count
                    // - 1); for example, row 2 of 5 rows gives 0.5.
                    if (this.field_2797.getRowsCount() < 2) {
                        scrollBar.setValue(-1.0);
                    } else {
                        double value = (double) this.field_2797.getSelectedRow() / (this.field_2797.getRowsCount() - 1);
                        scrollBar.setValue(value);
                    }
                }
            }
        }
        // Set before the super draw so the highlight drawing in method_64508 sees this frame's
        // slot.
        this.focusedBundleSlot = getBundleSlotAt(mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
        this.drawMouseoverBundleTooltip(context, mouseX, mouseY);
    }

    private void drawMouseoverBundleTooltip(class_332 context, int x, int y) {
        // Nothing is shown for an empty or absent slot. Otherwise the tooltip appears only while
        // the handler's cursor stack is empty, or when the tooltip component's method_62003
        // reports true.
        if (this.focusedBundleSlot == null || !this.focusedBundleSlot.method_7681()) {
            return;
        }
        var focusedStack = this.focusedBundleSlot.method_7677();
        var tooltipData = focusedStack.method_32347();

        var stickyTooltip = tooltipData.map(class_5684::method_32663)
                .map(class_5684::method_62003)
                .orElse(false);

        if (field_2797.method_34255().method_7960() || stickyTooltip) {
            context.method_51437(field_22793, method_51454(focusedStack), tooltipData, x, y,
                    focusedStack.method_58694(class_9334.field_54198));
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // The background is centred; x0 and y0 are its top-left corner.
        int x0 = (field_22789 - field_2792) / 2;
        int y0 = (field_22790 - field_2779) / 2;
        var drawer = new UIDrawer(context).at(x0, y0);

        drawer.drawResizablePlate(field_2792, field_2779);

        // bundle storage
        drawer.move(7, 17).drawSlots(8, field_2797.getRowsVisible());
        // player inventory, main
        drawer.move(7, this.field_2779 - 83).drawSlots(9, 3);
        // player inventory, hotbar
        drawer.move(7, this.field_2779 - 25).drawSlots(9, 1);

        // scroller groove
        drawer.move(155, 17).drawScrollerGroove(field_2797.getRowsVisible() * 18);

        if (BundleInventoryMod.config().showEquipmentSlotsInBundleInventory()) {
            // The panel is 32 wide and starts 36 left of the background, matching the area
            // method_2381 counts as inside.
            var equipmentDrawer = drawer.move(-36, this.field_2779 - 108);
            equipmentDrawer.drawResizablePlate(32, 108);
            equipmentDrawer.move(7, 7).drawSlots(1, 4);
            equipmentDrawer.move(7, 83).drawSlot();
        }

        class_9276 bundleContent = field_2797.getBundleInventory().getBundleContent();
        if (bundleContent != null) {
            final int HALF_HEART = 5;
            final int FULL_HEART = 10;

            // The bar is 5 + 5 * 10 = 55 px wide. The occupancy is interpolated, clamped to 0..1
            // and rounded up, so 0.5 gives ceil(27.5) = 28 px. The colour switches above 0.7 and
            // again above 0.9, and the bar is right-aligned 7 px from the edge.
            int barWidth = HALF_HEART + 5 * FULL_HEART;
            float barOccupancy = class_3532.method_16439(delta, prevBarOccupancy, currentBarOccupancy);
            barOccupancy = class_3532.method_15363(barOccupancy, 0f, 1f);
            int barProgress = class_3532.method_15386(barOccupancy * barWidth);
            class_1259.class_1260 barColor = class_1259.class_1260.field_5780;
            if (barOccupancy > 0.9)
                barColor = class_1259.class_1260.field_5784;
            else if (barOccupancy > 0.7)
                barColor = class_1259.class_1260.field_5782;
            drawer.move(this.field_2792 - 7 - barWidth, 8)
                    .drawBossBar(barWidth, barProgress, barColor, class_1259.class_1261.field_5791);
        }
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51430(field_22793, trimmedTitle, field_25267, field_25268, 0xFF404040, false);
        context.method_51439(field_22793, field_29347, field_25269, field_25270, 0xFF404040, false);
    }

    @Override
    protected void method_64508(class_332 context) {
        // Bundle slots are drawn after super's slots and between the two highlight layers, so the
        // front layer covers the item. Only enabled slots are drawn.
        super.method_64508(context);
        drawBundleSlotHighlightBack(context);
        for (var slot : field_2797.getBundleSlots()) {
            if (slot.method_7682()) {
                method_2385(context, slot);
            }
        }
        drawBundleSlotHighlightFront(context);
    }

    private void drawBundleSlotHighlightBack(class_332 context) {
        // The 24x24 highlight is offset 4 px up and left, centring it on the 16x16 slot; it is
        // drawn only when the focused slot passes method_51306.
        if (focusedBundleSlot != null && focusedBundleSlot.method_51306()) {
            context.method_52706(class_10799.field_56883, SLOT_HIGHLIGHT_BACK_TEXTURE, focusedBundleSlot.field_7873 - 4,
                    focusedBundleSlot.field_7872 - 4, 24, 24);
        }
    }

    private void drawBundleSlotHighlightFront(class_332 context) {
        if (focusedBundleSlot != null && focusedBundleSlot.method_51306()) {
            context.method_52706(class_10799.field_56883, SLOT_HIGHLIGHT_FRONT_TEXTURE, focusedBundleSlot.field_7873 - 4,
                    focusedBundleSlot.field_7872 - 4, 24, 24);
        }
    }

    @Override
    protected void method_2385(class_332 context, class_1735 slot) {
        // The open look applies only when the config flag is on, the client is present and the
        // slot is a BundleItemSlot holding a class_5537 item. Every other case falls back to
        // super.
        if (!BundleInventoryMod.config().indicateOpenBundle()) {
            super.method_2385(context, slot);
            return;
        }

        // The client is needed below for its field_1772 text renderer.
        if (field_22787 == null || !(slot instanceof BundleInventoryHandler.BundleItemSlot)) {
            super.method_2385(context, slot);
            return;
        }

        class_1799 stack = slot.method_7677();
        if (!(stack.method_7909() instanceof class_5537 bundleItem)) {
            super.method_2385(context, slot);
            return;
        }

        // render the browsed bundle with its "open" look, keeping the real stack's overlay
        class_1799 openBundle = new class_1799(bundleItem);
        class_9276.class_9277 openBundleContent =
                new class_9276.class_9277(new class_9276(List.of(class_1799.field_8037)));
        openBundleContent.method_64662(0);
        openBundle.method_57379(class_9334.field_49650, openBundleContent.method_57435());

        context.method_51448().pushMatrix();
        context.method_51427(openBundle, slot.field_7873, slot.field_7872);
        context.method_51431(field_22787.field_1772, stack, slot.field_7873, slot.field_7872);
        context.method_51448().popMatrix();
    }

    @Override
    protected void method_37432() {
        // The screen stays open only while a player exists and method_7597 accepts it; otherwise
        // the screen is set to null.
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && field_2797.method_7597(player)) {
            field_2797.tick();

            // Saved before updating so the background interpolation spans exactly this tick's
            // step.
            this.prevBarOccupancy = this.currentBarOccupancy;
            class_9276 bundleContent = field_2797.getBundleInventory().getBundleContent();
            if (bundleContent != null) {
                float targetBarValue = bundleContent.method_57428().floatValue();
                // The bar moves half the remaining distance each tick. For example, 0.2 toward 0.6
                // gives 0.4, then 0.5. The snap to 0 ends the otherwise endless approach toward an
                // empty bundle.
                this.currentBarOccupancy = class_3532.method_16439(0.5f, this.currentBarOccupancy, targetBarValue);
                if (targetBarValue <= 0 && this.currentBarOccupancy <= 0.01f)
                    this.currentBarOccupancy = 0;
            }

            super.method_37432();
        } else {
            class_310.method_1551().method_1507(null);
        }
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // A new slider is created below. These impossible values force the next draw to push the
        // handler's row into it.
        this.scrollBarSelectedRow = -1;
        this.scrollBarRowsCount = -1;

        int x0 = (field_22789 - field_2792) / 2;
        int y0 = (field_22790 - field_2779) / 2;
        // Placed at the same offset (155, 17) and height as the groove drawn in the background.
        var scrollBar = new BundleContentSlider(x0 + 155, y0 + 17, 14,
                field_2797.getRowsVisible() * 18, this::updateSelectedRow);
        this.method_37063(scrollBar);
    }

    @Override
    public void method_25419() {
        // The handler is closed first. With no player, the default close runs without the handler
        // being closed.
        class_746 player = field_22787.field_1724;
        if (player != null) {
            field_2797.close(player);
        }
        if (openInventoryOnClose && player != null) {
            this.field_22787.method_1507(new class_490(player));
        } else {
            super.method_25419();
        }
    }

    @Override
    public boolean method_25402(class_11909 click, boolean mouseDoubleClick) {
        // A click on a bundle slot never reaches super. The mouse button is passed through, and
        // either shift key picks field_7794 instead of field_7790.
        var bundleSlot = getBundleSlotAt(click.comp_4798(), click.comp_4799());

        if (bundleSlot != null) {
            var shiftClick = class_3675.method_15987(class_310.method_1551().method_22683(), 340) // left shift
                    || class_3675.method_15987(class_310.method_1551().method_22683(), 344); // right shift
            var actionType = shiftClick ? class_1713.field_7794 : class_1713.field_7790;
            var slotIndex = bundleSlot.method_34266();
            field_2797.handleBundleSlotAction(slotIndex, click.method_74245(), actionType);
            this.field_2798 = true;
            return true;
        }
        return super.method_25402(click, mouseDoubleClick);
    }

    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        // A left-button drag during a drag goes straight to the focused child, wherever the
        // pointer is.
        if (this.method_25399() != null && this.method_25397() && click.method_74245() == 0) {
            return this.method_25399().method_25403(click, offsetX, offsetY);
        }
        return super.method_25403(click, offsetX, offsetY);
    }

    @Override
    public boolean method_25406(class_11909 click) {
        // The dragging flag and focus are cleared before the release is forwarded, so the former
        // child still receives it.
        if (click.method_74245() == 0 && this.method_25397()) {
            this.method_25398(false);
            class_364 focused = this.method_25399();
            if (focused != null) {
                this.method_25395(null);
                return focused.method_25406(click);
            }
        }
        return super.method_25406(click);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Scrolling only acts inside the top strip: full width and 24 + 18 * rows tall, for
        // example 78 px for 3 rows. Elsewhere it goes to super.
        int x0 = (field_22789 - field_2792) / 2;
        int y0 = (field_22790 - field_2779) / 2;
        int h = 24 + field_2797.getRowsVisible() * 18;
        if (mouseX < x0 || mouseX >= x0 + field_2792 || mouseY < y0 || mouseY >= y0 + h) {
            return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
        }

        // setSelectedRow receives the unclamped result of the subtraction.
        field_2797.setSelectedRow(field_2797.getSelectedRow() - class_3532.method_17822(verticalAmount));
        return true;
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // The key binding acts only on a focused slot holding an item. The action is field_7795,
        // with button 1 when method_74240 is true and 0 otherwise.
        if (this.focusedBundleSlot != null && this.focusedBundleSlot.method_7681() && this.field_22787 != null
                && this.field_22787.field_1690.field_1869.method_1417(input)) {
            var slotIndex = focusedBundleSlot.method_34266();
            field_2797.handleBundleSlotAction(slotIndex, input.method_74240() ? 1 : 0, class_1713.field_7795);
            return true;
        }
        return super.method_25404(input);
    }

    @Override
    protected boolean method_2381(double mouseX, double mouseY, int left, int top) {
        // A point that super counts as inside stays inside.
        boolean isOutside = super.method_2381(mouseX, mouseY, left, top);
        if (!isOutside) {
            return false;
        }

        if (!BundleInventoryMod.config().showEquipmentSlotsInBundleInventory()) {
            return true;
        }

        // the equipment panel left of the main background counts as inside
        return (mouseX < left - 36.0 || mouseY < (double) top + field_2779 - 108.0 || mouseX >= left - 4 || mouseY >= top + field_2779);
    }

    /**
     * The slider value is scaled by the row count and truncated; for example, 0.5 with 5 rows
     * gives 2. The cached row stores what setSelectedRow returns, so the next draw does not push a
     * different value back to the slider.
     */
    private void updateSelectedRow(double scrollBarValue) {
        int newSelectedRow = (int) (field_2797.getRowsCount() * scrollBarValue);
        this.scrollBarSelectedRow = field_2797.setSelectedRow(newSelectedRow);
    }

    /**
     * A title wider than the limit is cut to the width minus the width of "...", then "..." is
     * appended; a title that fits is returned unchanged as an ordered text.
     */
    private static class_5481 trimTitleToWidth(class_2561 text, int width) {
        var client = class_310.method_1551();
        int textWidth = client.field_1772.method_27525(text);
        if (textWidth > width) {
            var trimmed = client.field_1772
                    .method_1714(text, width - client.field_1772.method_1727("..."));
            var result = class_5348.method_29433(trimmed, class_5348.method_29430("..."));
            return class_2477.method_10517().method_30934(result);
        } else {
            return text.method_30937();
        }
    }
}
