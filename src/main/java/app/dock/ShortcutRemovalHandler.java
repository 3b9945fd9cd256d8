/*
 * Handles the result of a shortcut-removal request. When the result is OK, it removes the
 * launcher's pending item from the desktop page or dock it sits in. It then sweeps every desktop
 * page and the dock for icons that carry the same component key. Matching single shortcuts are
 * removed, while matching groups lose those children and are then redrawn, collapsed into one
 * shortcut or removed, depending on how many children remain. The home layout is saved at the end,
 * and a non-OK result only clears the pending item.
 */
package app.dock;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;

import swipe.SwipeMenuItemClickListener;

import types.ItemTypes;

import java.util.ArrayList;

/**
 * Acts on the Launcher given at construction: its pendingItem names the shortcut to remove, and
 * its desktop and dock hold the icon views that are swept.
 */
public final class ShortcutRemovalHandler implements SwipeMenuItemClickListener, ActivityResultCallback, OnPageChangeListener {
  public final Launcher launcher;

  public ShortcutRemovalHandler(Launcher launcher) {
    this.launcher = launcher;
  }

  @Override
  public void onActivityResult(Object result) {
    // The callback is raw-typed, so the result arrives as Object and must be cast; a result of any
    // other type would throw ClassCastException.
    ActivityResult activityResult = (ActivityResult) result;
    // Only RESULT_OK removes anything; every other code falls to the else branch, which just drops
    // the pending item.
    if (activityResult.getResultCode() == Activity.RESULT_OK) {
      // remove shortcut
      if (launcher.pendingItem == null) return;
      // Without a container type the item's view cannot be located, so nothing is removed and the
      // layout is not saved.
      if (launcher.pendingItem.containerType == null) return;
      if (launcher.pendingItem.containerType.equals(TargetArea.Desktop)) {
        // Only the current page is searched, so the pending item must sit on the page now shown;
        // its view is looked up by its flags and extraFlags.
        DesktopPage desktopView = launcher.desktop.getCurrentPageView();
        View getShortcutView = desktopView.getViewAt(launcher.pendingItem.flags, launcher.pendingItem.extraFlags);
        launcher.desktop.removeItemWithAnimation(getShortcutView, launcher.pendingItem);
      } else if (launcher.pendingItem.containerType.equals(TargetArea.Dock)) {
        View getShortcutView =
            launcher.dock.getViewAt(launcher.pendingItem.flags, launcher.pendingItem.extraFlags);
        launcher.dock.animateRemove(getShortcutView, launcher.pendingItem);
      }

      // Read once here and then used to match every other copy of the same shortcut across all
      // pages and the dock.
      String componentKey = launcher.pendingItem.getComponentKey();

      Launcher.lock.getClass();
      // An open folder popup is closed before the views under it change.
      if (Launcher.instance.folderPopup.isFolderOpen) {
        Launcher.instance.folderPopup.hide();
      }

      // Matches are collected first and removed afterwards, because removing children while
      // looping by index would shift later indices and skip views.
      ArrayList<IconView> removeView = new ArrayList<>();

      for (int i = 0; i < launcher.desktop.getPageViewList().size(); i++) {

        DesktopPage cl = launcher.desktop.getPageViewList().get(i);

        int cellCount = cl.getChildCount();

        // The list is reused for every page, so it is emptied before this page's matches are
        // collected.
        removeView.clear();

        for (int j = 0; j < cellCount; j++) {
          if (cl.getChildAt(j) instanceof IconView) {
            IconView child = (IconView) cl.getChildAt(j);
            // get shortcut_group
            LauncherItem shortcut_group = child.getItem();
            // type 2: single shortcut, type 3: shortcut group
            if (ItemTypes.isType(shortcut_group.itemType, 2)) {
              if (componentKey.equals(shortcut_group.getComponentKey())) {
                removeView.add(child);
              }
            }
            // remove shortcut from shortcut_group's children
            else if (ItemTypes.isType(shortcut_group.itemType, 3)) {
              // At the first matching child, the whole list is rebuilt without any child of that
              // key, so duplicates go in one pass and the loop breaks. For example, a group of A,
              // B, A with key A keeps only B.
              for (int k = 0; k < shortcut_group.children.size(); k++) {
                if (componentKey.equals(shortcut_group.children.get(k).getComponentKey())) {
                  ArrayList<LauncherItem> filteredChildren = new ArrayList<>();
                  for (LauncherItem item : shortcut_group.children) {
                    if (!componentKey.equals(item.getComponentKey())) {
                      filteredChildren.add(item);
                    }
                  }
                  // The filtered list is set back on the view, so the second pass below sees the
                  // new child count.
                  shortcut_group.children = filteredChildren;
                  child.setItem(shortcut_group);
                  removeView.add(child);
                  break;
                }
              }
            }
          }
        }
        // The second pass over this page's matches uses the item type to decide between freeing
        // the cell and dropping the view, or handling the group by how many children it has left.
        for (IconView removeViewObj : removeView) {

          if (ItemTypes.isType(removeViewObj.getItem().itemType, 2)) {
            cl.markOccupied(false, (DesktopLayoutParams) removeViewObj.getLayoutParams());
            cl.removeView(removeViewObj);
          } else if (ItemTypes.isType(removeViewObj.getItem().itemType, 3)) {

            // Two or more children remain, so the group stays and only its icon is redrawn.
            if (removeViewObj.getItem().children.size() > 1) {
              removeViewObj.loadIconBitmap();

            } else if (removeViewObj.getItem().children.size() == 1) {
              // With one child left, the group is replaced by a plain item built from that child.
              // It takes the group's flags and extraFlags and is added back to page i after the
              // group's cell is freed. For example, a group of A and B that loses A becomes a
              // single B icon.
              LauncherItem lastShortcutItem = removeViewObj.getItem().children.get(0);
              LauncherItem shortcutItem =
                  LauncherItem.create(
                      lastShortcutItem.getComponentKey(),
                      lastShortcutItem.label,
                      lastShortcutItem.color);
              shortcutItem.containerType = TargetArea.Desktop;
              shortcutItem.flags = removeViewObj.getItem().flags;
              shortcutItem.extraFlags = removeViewObj.getItem().extraFlags;
              cl.markOccupied(false, (DesktopLayoutParams) removeViewObj.getLayoutParams());
              cl.removeView(removeViewObj);
              launcher.desktop.addItemToPage(i, shortcutItem);
            } else if (removeViewObj.getItem().children.size() == 0) {
              // No children remain, so the group view is dropped and its cell freed.
              cl.markOccupied(false, (DesktopLayoutParams) removeViewObj.getLayoutParams());
              cl.removeView(removeViewObj);
            }
          }
        }
      }

      // Emptied again so the dock sweep does not act on views collected from the desktop.
      removeView.clear();

      // Skipped when there is no dock; otherwise it mirrors the desktop sweep over the dock's
      // children.
      if (launcher.dock != null) {
        for (int i = 0; i < launcher.dock.getChildCount(); i++) {
          if (launcher.dock.getChildAt(i) instanceof IconView) {
            IconView child = (IconView) launcher.dock.getChildAt(i);
            // get shortcut_group
            LauncherItem shortcut_group = child.getItem();
            // remove shortcut
            if (ItemTypes.isType(shortcut_group.itemType, 2)) {

              if (componentKey.equals(shortcut_group.getComponentKey())) {
                removeView.add(child);
              }

            }
            // remove shortcut from shortcut_group's children
            else if (ItemTypes.isType(shortcut_group.itemType, 3)) {
              for (int k = 0; k < shortcut_group.children.size(); k++) {
                if (componentKey.equals(shortcut_group.children.get(k).getComponentKey())) {
                  ArrayList<LauncherItem> filteredChildren = new ArrayList<>();
                  for (LauncherItem item : shortcut_group.children) {
                    if (!componentKey.equals(item.getComponentKey())) {
                      filteredChildren.add(item);
                    }
                  }
                  shortcut_group.children = filteredChildren;
                  child.setItem(shortcut_group);
                  removeView.add(child);
                  break;
                }
              }
            }
          }
        }

        for (IconView removeViewObj : removeView) {
          if (ItemTypes.isType(removeViewObj.getItem().itemType, 2)) {
            launcher.dock.markOccupied(false, (DesktopLayoutParams) removeViewObj.getLayoutParams());
            launcher.dock.removeView(removeViewObj);
          } else if (ItemTypes.isType(removeViewObj.getItem().itemType, 3)) {

            if (removeViewObj.getItem().children.size() > 1) {
              removeViewObj.loadIconBitmap();

            } else if (removeViewObj.getItem().children.size() == 1) {

              LauncherItem lastShortcutItem = removeViewObj.getItem().children.get(0);
              LauncherItem shortcutItem =
                  LauncherItem.create(
                      lastShortcutItem.getComponentKey(),
                      lastShortcutItem.label,
                      lastShortcutItem.color);
              // The replacement keeps the group's position values but is marked as a dock item.
              shortcutItem.containerType = TargetArea.Dock;
              shortcutItem.flags = removeViewObj.getItem().flags;
              shortcutItem.extraFlags = removeViewObj.getItem().extraFlags;
              launcher.dock.markOccupied(false, (DesktopLayoutParams) removeViewObj.getLayoutParams());

              launcher.dock.removeView(removeViewObj);
              // addToDock places the replacement at the cell set above (flags, extraFlags).
              launcher.dock.addToDock(0, shortcutItem);

            } else if (removeViewObj.getItem().children.size() == 0) {
              launcher.dock.markOccupied(false, (DesktopLayoutParams) removeViewObj.getLayoutParams());
              launcher.dock.removeView(removeViewObj);
            }
          }
        }
      }

      // Saved only on the OK path and after both sweeps, so the stored layout includes every
      // removal and collapse.
      LauncherHelper.saveHomeLayout(Launcher.instance.desktop, Launcher.instance.dock);

    } else {
      // Any other result cancels the removal: the pending item is cleared and no view is touched.
      launcher.pendingItem = null;
    }
  }
}
