/*
 * Holds one launcher item: its grid position and spans, container, label, colour, icon shape,
 * owner and child items. Identity rests only on the random uuid given at creation, which equals
 * and hashCode compare. The component key is kept in step with packageName and className through
 * its getter and setter.
 */
package app.launcher;

import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LauncherItem {
    // Generated on creation of the item
    public String uuid;

    public String className;
    public String componentKey;
    public TargetArea containerType;
    public int flags;
    public int cellX;
    public boolean locked;
    public int cellY;
    public int spanX;
    public int spanY;
    public String label;
    public String packageName;
    public String color;
    public boolean resizable;
    public int minSpanX;
    public int minSpanY;
    public int spanWidth;
    public int spanHeight;
    public int rank;
    public IconShape iconShape;
    public int sortOrder;
    public UserHandle owner;
    public int itemType;
    public int extraFlags;
    public List<LauncherItem> children;
    public ArrayList items;

    public static LauncherItem createDefault() {
        LauncherItem item = new LauncherItem();
        item.itemType = 3;
        item.label = "";
        item.minSpanX = 1;
        item.minSpanY = 1;
        item.color = "FF00FF";
        item.children = new ArrayList();
        item.iconShape = IconShape.DEFAULT_4X4;
        return item;
    }

      /**
       * Sets packageName and className by splitting pk on "/", e.g. "com.example/.Main" gives
       * com.example and .Main; iconShape stays null, unlike in createDefault.
       */
      public static LauncherItem create(String pk, String label, String hex) {
        LauncherItem item = new LauncherItem();
        item.itemType = 2;
        item.label = label;
        item.minSpanX = 1;
        item.minSpanY = 1;
        item.setComponentKey(pk);
        item.color = hex;
        item.spanWidth = 1;
        item.rank = 0;
        return item;
    }

    /**
     * Each new item gets a fresh random uuid, so two separately built items differ under equals
     * unless the uuid is copied across.
     */
    public LauncherItem() {
        flags = 0;
        extraFlags = 0;
        minSpanX = 1;
        minSpanY = 1;
        uuid = UUID.randomUUID().toString();
        label = "";
    }

    /**
     * Builds the key from packageName and className only when none is stored, then caches it; with
     * both names null it becomes "null/null".
     */
    public final String getComponentKey() {
        String componentName;
        if ((componentName = this.componentKey) == null) {
            componentName = this.packageName + "/" + this.className;
        }

        return this.componentKey = componentName;
    }

    /**
     * A key without "/" sets only packageName and leaves className as it was, and "a/b/c" gives a
     * and b. A null key keeps both names, so getComponentKey later rebuilds the key from them.
     */
    public final void setComponentKey(String componentName) {
        this.componentKey = componentName;
        if (componentName != null) {
            String[] chunks = componentName.split("/");
            if (chunks.length > 0) {
                packageName = chunks[0];
            }

            if (chunks.length > 1) {
                className = chunks[1];
            }
        }

    }

    @Override
    public boolean equals(Object obj) {
        boolean isItem = obj instanceof LauncherItem;
        boolean same = false;
        if (isItem) {
            // The ids are compared by value, so copies with equal ids are equal; hashCode matches.
            String otherUuid = ((LauncherItem) obj).uuid;
            same = this.uuid == null ? otherUuid == null : this.uuid.equals(otherUuid);
        }

        return same;
    }

    @Override
    public int hashCode() {
        return uuid == null ? 0 : uuid.hashCode();
    }
}
