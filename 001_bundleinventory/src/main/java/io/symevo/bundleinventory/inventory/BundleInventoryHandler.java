package io.symevo.bundleinventory.inventory;

import io.symevo.bundleinventory.BundleInventoryMod;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10938;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2813;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3917;
import net.minecraft.class_5536;
import net.minecraft.class_5537;
import net.minecraft.class_634;
import net.minecraft.class_746;
import net.minecraft.class_9276;
import net.minecraft.class_9692;
import net.minecraft.class_9837;

import org.apache.commons.lang3.math.Fraction;
import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class BundleInventoryHandler extends class_1703 {
  public static final int PLAYER_INVENTORY_FIRST_SLOT = 9;
  public static final int PLAYER_INVENTORY_LAST_SLOT = 44 + 1;
  public static final int BUNDLE_ROW_LENGTH = 8;

  private static final Map<class_1304, class_2960> EMPTY_ARMOR_SLOT_TEXTURES = Map.of(
      class_1304.field_6166, class_1723.field_21672,
      class_1304.field_6172, class_1723.field_21671,
      class_1304.field_6174, class_1723.field_21670,
      class_1304.field_6169, class_1723.field_21669);

  private static final class_1304[] EQUIPMENT_SLOT_ORDER = {
      class_1304.field_6169, class_1304.field_6174,
      class_1304.field_6172, class_1304.field_6166 };

  private final class_1661 playerInventory;
  private final BundleInventory bundleInventory;
  private final int bundleSlotId;
  private final int rowsVisible;
  private final boolean openInventoryOnClose;

  private int selectedRow;
  private int rowsCount;

  private final class_2371<class_1735> bundleSlots = class_2371.method_10211();

  public BundleInventoryHandler(class_1661 playerInventory, BundleInventory bundleInventory, int syncId, int rowsVisible,
      boolean openInventoryOnClose) {
    super(class_3917.field_17326, syncId);
    this.playerInventory = playerInventory;
    this.bundleInventory = bundleInventory;
    // Needs bundleInventory to be assigned first, because the lookup goes through
    // getPlayerInventoryBundleSlot. Gives -1 when the player's current handler is not a class_1723
    // or has no matching slot, and createRobot then refuses to act.
    bundleSlotId = getPlayerInventoryOriginalBundleSlot(playerInventory.field_7546);
    // Kept between 3 and 8.
    this.rowsVisible = Math.clamp(rowsVisible, 3, 8);
    this.openInventoryOnClose = openInventoryOnClose;
    var player = playerInventory.field_7546;

    // With 3 rows, top is 86 and height is 168. The equipment column then sits at y 68, 86, 104
    // and 122, and index 40 at y 144.
    int top = 32 + this.rowsVisible * 18;
    int left = 8;
    int height = 114 + this.rowsVisible * 18;

    // Five placeholder slots and four equipment-or-placeholder slots always take handler ids 0-8,
    // so the main inventory gets ids 9-35, the hotbar 36-44 and index 40 id 45. Robot sends these
    // ids unchanged next to bundleSlotId, which comes from the player's own handler, so this add
    // order must not change.
    for (int i = 0; i < 5; i++) {
      this.method_7621(new DisabledSlot(playerInventory, i, -20, -20));
    }

    if (BundleInventoryMod.config().showEquipmentSlotsInBundleInventory()) {
      for (int i = 0; i < 4; i++) {
        class_1304 equipmentSlot = EQUIPMENT_SLOT_ORDER[i];
        var background = EMPTY_ARMOR_SLOT_TEXTURES.get(equipmentSlot);
        // EQUIPMENT_SLOT_ORDER pairs with inventory indices 39 down to 36, so reordering the array
        // changes which piece sits at which index.
        this.method_7621(new class_9692(playerInventory, player, equipmentSlot, 39 - i,
            -28, height - 100 + i * 18, background));
      }
    } else {
      for (int i = 0; i < 4; i++) {
        this.method_7621(new DisabledSlot(playerInventory, 5 + i, -20, -20));
      }
    }

    for (int i = 0; i < 3; ++i) {
      for (int j = 0; j < 9; ++j) {
        int slotIndex = j + (i + 1) * 9;
        class_1735 slot;
        // The slot holding the viewed bundle gets a BundleItemSlot, and clicks on it are swallowed
        // in handlePlayerSlotClick.
        if (slotIndex == bundleInventory.getPlayerInventoryBundleSlot()) {
          slot = new BundleItemSlot(playerInventory, slotIndex, left + j * 18, top + i * 18);
        } else {
          slot = new class_1735(playerInventory, slotIndex, left + j * 18, top + i * 18);
        }
        this.method_7621(slot);
      }
    }

    for (int i = 0; i < 9; ++i) {
      class_1735 slot;
      if (i == bundleInventory.getPlayerInventoryBundleSlot()) {
        slot = new BundleItemSlot(playerInventory, i, left + i * 18, top + 58);
      } else {
        slot = new class_1735(playerInventory, i, left + i * 18, top + 58);
      }
      this.method_7621(slot);
    }

    if (BundleInventoryMod.config().showEquipmentSlotsInBundleInventory()) {
      // Index 40 gets the bundle marker slot when the viewed bundle sits there, so it is protected
      // like the other inventory positions.
      if (bundleInventory.getPlayerInventoryBundleSlot() == 40) {
        this.method_7621(new BundleItemSlot(playerInventory, 40, -28, height - 24));
      } else {
        // Forwards equip changes for index 40 to the player and supplies the empty-slot
        // background.
        this.method_7621(new class_1735(playerInventory, 40, -28, height - 24) {
          @Override
          public void method_48931(class_1799 newStack, class_1799 oldStack) {
            player.method_6116(class_1304.field_6171, oldStack, newStack);
            super.method_48931(newStack, oldStack);
          }

          @Override
          public class_2960 method_7679() {
            return class_1723.field_21673;
          }
        });
      }
    } else {
      this.method_7621(new DisabledSlot(playerInventory, 40, -20, -20));
    }

    // Bundle slots
    for (int i = 0; i < this.rowsVisible; ++i) {
      for (int j = 0; j < 8; ++j) {
        // These slots are kept apart from the handler's slot list and never get handler ids. Their
        // index counts from the top of the visible window, and method_7677 adds the scroll offset.
        var slot = new BundleContentSlot(bundleInventory, j + i * 8, left + j * 18, 18 + i * 18);
        bundleSlots.add(slot);
      }
    }

    playerOpenSound(playerInventory.field_7546);

    updateRowsCount();
  }

  public class_2371<class_1735> getBundleSlots() {
    return bundleSlots;
  }

  /**
   * Recalculate the number of scrollable rows based on the content of the
   * bundle container
   */
  private void updateRowsCount() {
    // Account for an empty row to place new items in
    var content = getBundleInventory().getBundleContent();
    if (content == null) {
      rowsCount = 1;
    } else {
      // Missing content still leaves one position.
      int rowsForContent = content.method_57426() / 8;
      if (content.method_57426() % 8 != 0 || !isBundleFull()) {
        rowsForContent++;
      }
      // rowsCount is the number of scroll positions, not the number of rows. For example, 30 items
      // with room left and 3 visible rows gives 30/8 = 3, plus 1 for the partial row = 4, then 4 -
      // 3 + 1 = 2 positions. 16 items in a full bundle gives exactly 2 rows and no spare one.
      rowsCount = Math.max(0, rowsForContent - rowsVisible) + 1;
    }

    // Clamps the scroll again so that shrinking content cannot leave the view past the last
    // position.
    setSelectedRow(selectedRow);
  }

  public int setSelectedRow(int selectedRow) {
    // rowsCount is at least 1 after updateRowsCount, so the range is never inverted. Returns the
    // value actually applied.
    this.selectedRow = Math.clamp(selectedRow, 0, rowsCount - 1);
    return this.selectedRow;
  }

  /**
   * Number of rows that can be scrolled through
   */
  public int getRowsCount() {
    return rowsCount;
  }

  /**
   * Number of rows visible on screen at once
   */
  public int getRowsVisible() {
    return rowsVisible;
  }

  /**
   * Index starting from bundle row 0 of the currently scrolled bundle row
   */
  public int getSelectedRow() {
    return selectedRow;
  }

  public BundleInventory getBundleInventory() {
    return bundleInventory;
  }

  public int getPlayerInventoryBundleSlot() {
    return bundleInventory.getPlayerInventoryBundleSlot();
  }

  /**
   * Returns the original handler slot id of the bundle being viewed
   */
  public int getPlayerInventoryOriginalBundleSlot(class_1657 player) {
    var invHandler = player.field_7512;
    if (invHandler instanceof class_1723) {
      for (var slot : invHandler.field_7761) {
        if (slot.field_7871 == player.method_31548() && slot.method_34266() == getPlayerInventoryBundleSlot()) {
          return slot.field_7874;
        }
      }
    }
    return -1;
  }

  /**
   * Gets the current bundle name, or an empty text if no bundle stack is
   * associated
   */
  public class_2561 getBundleTitle() {
    class_1799 bundle = this.getBundleInventory().getBundleStack();
    return bundle.method_7960() ? class_2561.method_43473() : bundle.method_7964();
  }

  @Nullable
  private Robot createRobot(class_746 player) {
    class_634 networkHandler = class_310.method_1551().method_1562();
    // Null when not connected, and no packets can be sent.
    if (networkHandler == null) {
      return null;
    }

    // Something has gone terribly wrong
    if (bundleSlotId < 0) {
      return null;
    }

    return new Robot(player, networkHandler);
  }

  public boolean handlePlayerSlotClick(int slotId, int button, class_1713 actionType) {
    if (slotId < 0 || slotId >= field_7761.size()) {
      return false;
    }

    var slot = method_7611(slotId);

    // Returns true for clicks it handles or swallows, false for clicks it leaves alone.
    if (slot instanceof BundleItemSlot) {
      // Clicking the bundle stack of the current handled inventory
      return true;
    } else if (actionType == class_1713.field_7791 && this.getPlayerInventoryBundleSlot() == button) {
      // Attempt to swap the handled bundle stack
      return true;
    }

    class_746 player = class_310.method_1551().field_1724;
    if (player == null) {
      return false;
    } else if (slotId < PLAYER_INVENTORY_FIRST_SLOT) {
      // Equipment and crafting slots are not quick moved into the bundle
      return false;
    } else if (actionType == class_1713.field_7794) {
      class_5536 clickType = button == 0 ? class_5536.field_27013 : class_5536.field_27014;
      return slot.method_7681() && this.quickMoveIntoBundle(player, slotId, clickType);
    }

    return false;
  }

  public void handleBundleSlotAction(int bundleInnerSlot, int button, class_1713 actionType) {
    class_746 player = class_310.method_1551().field_1724;
    if (player == null) {
      return;
    }

    if (button != 0 && button != 1) {
      // Dragging is not supported
      return;
    }

    class_5536 clickType = button == 0 ? class_5536.field_27013 : class_5536.field_27014;
    // Turns a window-relative index into an absolute content index, using 8 entries per row.
    bundleInnerSlot += getBundleContentOffset();

    if (actionType == class_1713.field_7790) {
      this.handleBundleSlotClick(player, clickType, bundleInnerSlot);
    } else if (actionType == class_1713.field_7794) {
      this.quickMoveFromBundle(player, bundleInnerSlot);
    } else if (actionType == class_1713.field_7795) {
      this.dropItemFromBundle(player, bundleInnerSlot);
    }
  }

  public void handleBundleSlotClick(class_746 player, class_5536 clickType, int bundleInnerSlot) {
    Robot robot = createRobot(player);
    if (robot == null) {
      return;
    }

    class_1799 cursorStack = method_34255();
    if (cursorStack.method_7960()) {
      // Only the upper bound is checked. The index is never negative, because the offset and the
      // window index both start at 0.
      if (!hasItemInBundleInnerSlot(bundleInnerSlot)) {
        // No item to pick up
        return;
      }

      // Pick up a single item from the bundle
      robot
          .selectBundleSlot(bundleInnerSlot)
          .clickBundle(class_5536.field_27014); // Select right click to pick up just one item
      playRemoveOneSound(player);
    } else {
      // With checks off, the server alone decides whether the insert succeeds, and the insert
      // sound still plays.
      if (BundleInventoryMod.config().clientSideItemInsertionChecks()) {
        // Check if item can be added to bundle
        int canAddCount = this.checkStackCanBeAddedToBundle(cursorStack);
        if (canAddCount <= 0) {
          playInsertFailSound(player);

          // There is no room in the bundle
          return;
        }
      }

      boolean insertingBundle = cursorStack.method_7909() instanceof class_5537;
      if (insertingBundle) {
        robot
            .clickBundle(class_5536.field_27014) // Put the bundle itself in a bundle inventory slot
            .clickBundle(class_5536.field_27013) // Empty the inserted bundle into the current bundle
            .clickBundle(class_5536.field_27013); // Return the rest of the original cursor stack to the bundle
      } else {
        robot
            .clickBundle(class_5536.field_27013);
      }

      // Inserted an item
      playInsertSound(player);
    }
  }

  public boolean quickMoveIntoBundle(class_746 player, int slotId, class_5536 clickType) {
    // The Robot sequence uses the cursor to carry the stack from the slot into the bundle. It also
    // assumes one side of each click is empty, so a held item would get mixed in.
    if (!method_34255().method_7960()) {
      // There is an item on the cursor
      return false;
    }

    Robot robot = createRobot(player);
    if (robot == null) {
      return false;
    }

    class_1799 stackToMove = method_7611(slotId).method_7677();
    boolean movingBundle = stackToMove.method_7909() instanceof class_5537;

    // A right-click quick move on another bundle opens that bundle in place of this view and
    // always counts as handled, even when opening fails.
    if (movingBundle && clickType == class_5536.field_27014) {
      // Opening a bundle instead of adding it to the current one

      int playerInvSlot = method_7611(slotId).method_34266();
      if (!BundleInventoryMod.openBundleInventory(playerInvSlot, openInventoryOnClose)) {
        playInsertFailSound(player);
      }

      return true;
    }

    // When insertion checks are off, or only part of the stack fits, one more click returns
    // whatever is left on the cursor to its slot. It is skipped only when the check shows the
    // whole stack fits, because the cursor is then empty.
    boolean putBackRemaining = true;

    if (BundleInventoryMod.config().clientSideItemInsertionChecks()) {
      // Check if item can be fully added to bundle
      int canAddCount = checkStackCanBeAddedToBundle(stackToMove);
      if (canAddCount <= 0) {
        // There is no room in the bundle
        playInsertFailSound(player);
        return true;
      } else if (canAddCount >= stackToMove.method_7947()) {
        // The whole stack will fit in the bundle
        putBackRemaining = false;
      }
    }

    robot.clickSlot(class_5536.field_27013, slotId);
    if (movingBundle) {
      robot
          .clickBundle(class_5536.field_27014) // Put the bundle itself in a bundle inventory slot
          .clickBundle(class_5536.field_27013) // Empty the inserted bundle into the current bundle
          .clickBundle(class_5536.field_27013); // Return the rest of the original cursor stack to the bundle
    } else {
      robot.clickBundle(class_5536.field_27013);
      if (putBackRemaining) {
        // If in doubt, return the remaining items to their original slot
        robot.clickSlot(class_5536.field_27013, slotId);
      }
    }

    // Inserted an item
    playInsertSound(player);
    return true;
  }

  public void quickMoveFromBundle(class_746 player, int bundleInnerSlot) {
    if (!method_34255().method_7960()) {
      // There is an item on the cursor
      return;
    }

    Robot robot = createRobot(player);
    if (robot == null) {
      return;
    }

    class_1799 stackToMove = getBundleContentItem(bundleInnerSlot);
    if (stackToMove.method_7960()) {
      // No item to take out
      return;
    }

    // Find if there is a slot we can put the item in the player inventory
    int targetPlayerSlot = this.findSlotToPutStackInPlayerInventory(stackToMove);
    // A full inventory stops the move before any packet is sent.
    if (targetPlayerSlot < 0) {
      // Inventory is full
      playInsertFailSound(player);
      return;
    }

    robot
        .selectBundleSlot(bundleInnerSlot)
        .clickBundle(class_5536.field_27014) // Pick up the item
        .clickSlot(class_5536.field_27013, targetPlayerSlot); // Move the item to the target player slot

    // Took out an item
    playRemoveOneSound(player);
  }

  public void dropItemFromBundle(class_746 player, int bundleInnerSlot) {
    if (!method_34255().method_7960()) {
      // There is an item on the cursor
      return;
    }

    Robot robot = createRobot(player);
    if (robot == null) {
      return;
    }

    if (!hasItemInBundleInnerSlot(bundleInnerSlot)) {
      // Slot does not contain an item
      return;
    }

    robot
        .selectBundleSlot(bundleInnerSlot)
        .clickBundle(class_5536.field_27014) // Pick up the item stack
        .dropItemFromCursor(); // Drop the item

    // Dropped an item
    playDropContentsSound(player);
  }

  private boolean isBundleFull() {
    var content = bundleInventory.getBundleContent();
    // Missing content counts as full. Otherwise an occupancy fraction of one or more is full.
    return content == null || content.method_57428().compareTo(Fraction.ONE) >= 0;
  }

  /**
   * Check how many items of the given stack can be added to the current bundle.
   * Returns 0 in case the bundle is full or not valid.
   */
  private int checkStackCanBeAddedToBundle(class_1799 stackToAdd) {
    var content = bundleInventory.getBundleContent();
    if (content == null) {
      return 0;
    }
    // The builder is local and never written back, so this only measures. The bundle content is
    // not changed here.
    var builder = new class_9276.class_9277(content);
    return builder.method_57432(stackToAdd.method_7972());
  }

  private boolean hasItemInBundleInnerSlot(int bundleInnerSlot) {
    var content = bundleInventory.getBundleContent();
    return content != null && bundleInnerSlot < content.method_57426();
  }

  private class_1799 getBundleContentItem(int bundleInnerSlot) {
    var content = bundleInventory.getBundleContent();
    if (content == null || bundleInnerSlot >= content.method_57426()) {
      return class_1799.field_8037;
    }
    return content.method_57422(bundleInnerSlot);
  }

  private int findSlotToPutStackInPlayerInventory(class_1799 addStack) {
    // The search runs from id 44 downward, so hotbar slots are tried first, right to left, and
    // then the main rows. A stack is merged only where all of it fits. Partial fits fall through
    // to the last free slot.
    for (int slotId = PLAYER_INVENTORY_LAST_SLOT - 1; slotId >= PLAYER_INVENTORY_FIRST_SLOT; --slotId) {
      class_1799 currentStack = method_7611(slotId).method_7677();
      if (!currentStack.method_7960()
          && class_1799.method_31577(currentStack, addStack)
          && addStack.method_7947() + currentStack.method_7947() <= currentStack.method_7914()) {
        return slotId;
      }
    }

    return findLastFreePlayerInventorySlot();
  }

  private int findLastFreePlayerInventorySlot() {
    for (int slotId = PLAYER_INVENTORY_LAST_SLOT - 1; slotId >= PLAYER_INVENTORY_FIRST_SLOT; --slotId) {
      if (!method_7611(slotId).method_7681()) {
        // Free slot found
        return slotId;
      }
    }

    // Inventory is full
    return -1;
  }

  public class_1799 method_7601(class_1657 player, int slot) {
    class_1799 result = class_1799.field_8037;

    // The insert below is given an empty range, so this always ends with an empty result and the
    // slot is never changed.
    class_1735 targetSlot = (class_1735) this.field_7761.get(slot);
    if (targetSlot != null && targetSlot.method_7681()) {
      class_1799 originalStack = targetSlot.method_7677();
      result = originalStack.method_7972();

      // Inserting into an empty slot range never succeeds
      if (!this.method_7616(originalStack, 0, 0, false)) {
        return class_1799.field_8037;
      }

      if (originalStack.method_7960()) {
        targetSlot.method_53512(class_1799.field_8037);
      } else {
        targetSlot.method_7668();
      }
    }

    return result;
  }

  private int getBundleContentOffset() {
    return selectedRow * BUNDLE_ROW_LENGTH;
  }

  @Override
  public boolean method_7597(class_1657 player) {
    return this.bundleInventory.method_5443(player);
  }

  @Override
  public class_1799 method_34255() {
    class_746 player = class_310.method_1551().field_1724;
    if (player != null && player.field_7512 != null) {
      return player.field_7512.method_34255();
    }

    return class_1799.field_8037;
  }

  @Override
  public void method_34254(class_1799 stack) {
    class_746 player = class_310.method_1551().field_1724;
    if (player != null && player.field_7512 != null) {
      player.field_7512.method_34254(stack);
      return;
    }
  }

  public void tick() {
    this.updateRowsCount();
  }

  void close(class_746 player) {
    playCloseSound(player);
  }

  /**
   * The slot holding the bundle stack being viewed
   */
  @Environment(EnvType.CLIENT)
  static class BundleItemSlot extends class_1735 {
    public BundleItemSlot(class_1263 inventory, int index, int x, int y) {
      super(inventory, index, x, y);
    }
  }

  /**
   * A slot inside the bundle with an offset position
   */
  @Environment(EnvType.CLIENT)
  class BundleContentSlot extends class_1735 {
    public BundleContentSlot(class_1263 inventory, int index, int x, int y) {
      super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
      // Content changes only through Robot packets, never by placing stacks directly.
      return false; // Bundle content should not be modifiable
    }

    @Override
    public class_1799 method_7677() {
      // The same slot objects show whatever rows are scrolled into view. For example, with
      // selectedRow 2, index 3 reads content entry 19.
      return this.field_7871.method_5438(BundleInventoryHandler.this.getBundleContentOffset() + this.method_34266());
    }
  }

  @Environment(EnvType.CLIENT)
  static class DisabledSlot extends class_1735 {
    public DisabledSlot(class_1263 inventory, int index, int x, int y) {
      super(inventory, index, x, y);
    }

    @Override
    public boolean method_7682() {
      // Placeholders sit off screen at -20,-20 and are disabled, so they only hold their ids.
      return false;
    }
  }

  /**
   * Simulates bundle interactions client side by sending packets
   */
  @Environment(EnvType.CLIENT)
  class Robot {
    class_746 player;
    class_634 networkHandler;

    public Robot(class_746 player, class_634 networkHandler) {
      this.player = player;
      this.networkHandler = networkHandler;
    }

    /**
     * Select a slot in the bundle
     *
     * @return This robot, for method chaining
     */
    public Robot selectBundleSlot(int innerSlotIndex) {
      // Selects the inner slot on the bundle at bundleSlotId, so the next click on the bundle acts
      // on that entry. bundleSlotId is at least 0, because createRobot checks it.
      this.networkHandler.method_52787(new class_9837(bundleSlotId, innerSlotIndex));
      return this;
    }

    /**
     * Click a regular slot or the outside of the inventory. This method will
     * not translate the slot ids, and outside of the inventory should be sent
     * as -999.
     * 
     * Contrary to the real inventory clicking, items cannot be swapped in a
     * bundle inventory, so this method will assume only one of the stacks is
     * empty.
     *
     * @return This robot, for method chaining
     */
    public Robot clickSlot(class_5536 clickType, int slotId) {
      // Left click, field_27013, is button 0. Anything else is sent as button 1.
      int button = clickType == class_5536.field_27013 ? 0 : 1;
      this.networkHandler.method_52787(new class_2813(
          field_7763,
          -1,
          (short) slotId,
          (byte) button,
          class_1713.field_7790,
          new Int2ObjectOpenHashMap<>(),
          class_10938.field_58176 // Just send an empty stack, it's going to be empty anyway
      ));
      return this;
    }

    /**
     * Click the bundle item stack itself with left or right click
     *
     * @param clickType Type of clicking, meaning the same as in
     *                  {@link class_5536}
     * @return This robot, for method chaining
     */
    public Robot clickBundle(class_5536 clickType) {
      return this.clickSlot(clickType, bundleSlotId);
    }

    /**
     * Drop the item currently in the cursor
     *
     * @return This robot, for method chaining
     */
    public Robot dropItemFromCursor() {
      return this.clickSlot(class_5536.field_27013, -999);
    }
  }

  private static void playerOpenSound(class_1297 entity) {
    playBundleSound(entity, class_3417.field_34377, 0.8f, 0.7f + entity.method_73183().method_8409().method_43057() * 0.1f);
  }

  private static void playCloseSound(class_1297 entity) {
    playBundleSound(entity, class_3417.field_34376, 0.8f, 0.7f + entity.method_73183().method_8409().method_43057() * 0.1f);
  }

  private static void playRemoveOneSound(class_1297 entity) {
    playBundleSound(entity, class_3417.field_34377, 0.8f, 0.8f + entity.method_73183().method_8409().method_43057() * 0.4f);
  }

  private static void playInsertSound(class_1297 entity) {
    playBundleSound(entity, class_3417.field_34376, 0.8f, 0.8f + entity.method_73183().method_8409().method_43057() * 0.4f);
  }

  private static void playInsertFailSound(class_1297 entity) {
    playBundleSound(entity, class_3417.field_52372, 1f, 1f);
  }

  private static void playDropContentsSound(class_1297 entity) {
    playBundleSound(entity, class_3417.field_34375, 0.8f, 0.8f + entity.method_73183().method_8409().method_43057() * 0.4f);
  }

  private static void playBundleSound(class_1297 entity, class_3414 sound, float volume, float pitch) {
    // Every bundle sound is gated by this config switch.
    if (BundleInventoryMod.config().shouldPlayBundleInventorySounds()) {
      entity.method_5783(sound, volume, pitch);
    }
  }
}
