/*
 * Stores the launcher's home screen, dock, widget page, themes, gallery URIs and hidden, locked
 * and recent app lists in SQLite, and turns rows back into LauncherItem objects. insertItem
 * flattens each item's kind-specific fields into the '#'-separated "data" column, and cursorToItem
 * parses that column with the same category switch, so the two must change together. Outside the
 * open-helper callbacks, every read and write goes through the public database field, which the
 * caller must assign after construction. Recent apps live both in TAB_RECENT_APPS and in
 * Launcher.instance.recentApps: addRecentApp rewrites both, and reload fills the list from the
 * table.
 */
package app.db;

import app.config.PathHelper;
import app.launcher.IconShape;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.common.AppConfig;
import types.ItemTypes;
import app.shortcuts.IconAction;
import app.actions.ActionTypes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Open helper plus row mapper. onCreate defines eight tables, and onUpgrade rebuilds them while
 * carrying their rows across. The remaining methods are the launcher's read and write operations
 * on those tables.
 */
public final class LauncherDatabase extends SQLiteOpenHelper {
    /**
     * Handle used by every data method here. The constructor only calls super and does not assign
     * it, so it must be set before any query method runs.
     */
    public SQLiteDatabase database;
    /** The same open database under the other name callers use. */
    public SQLiteDatabase db;

    /**
     * Looks the name up in sqlite_master with a bound parameter, so any table name can be passed.
     * onUpgrade depends on it to skip tables that an older schema lacks.
     */
    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        // 数据库中是否存在该表
        try (
                Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName})
        ) {
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }

        }
        return false;
    }

    /**
     * String.valueOf turns a null column into the text "null" before escaping. A missing value is
     * therefore written back as the quoted word, not as SQL NULL.
     */
    private static String sqlText(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Moves the item to the front of the recent apps, keeping at most 8 entries.
     */
    public final void addRecentApp(LauncherItem gridItem) {
        // Moves gridItem to the front of the recent list. For example, with recents [A, B, C] and
        // B added, B is removed, giving [A, C], and the result is [B, A, C].
        Launcher lock = Launcher.lock;
        lock.getClass();
        // Removes every earlier entry with the same component key, so an app appears at most once.
        ListIterator listIterator = Launcher.instance.recentApps.listIterator();
        while (listIterator.hasNext()) {
            if (((LauncherItem) listIterator.next()).getComponentKey().equals(gridItem.getComponentKey())) {
                listIterator.remove();
            }
        }
        // Builds the new list in a separate ArrayList, with the added item first.
        ArrayList arrayList = new ArrayList();
        arrayList.add(gridItem);
        lock.getClass();
        Iterator it = Launcher.instance.recentApps.iterator();
        while (it.hasNext()) {
            LauncherItem recentApp = (LauncherItem) it.next();
            // Stops once 8 entries are collected, so at most 7 older recents survive behind the
            // new one.
            if (arrayList.size() >= 8) {
                break;
            }
            arrayList.add(recentApp);
        }

        // Writes the table before replacing the in-memory list. If the SQL throws, the in-memory
        // list keeps its old contents.
        saveRecentApps(arrayList);
        Launcher.lock.getClass();
        Launcher.instance.recentApps.clear();
        Launcher.lock.getClass();
        Launcher.instance.recentApps.addAll(arrayList);
    }

    /**
     * Writes one row to home. pageIndex goes to page_index, containerType's string goes to
     * location, and state is always "Visible", which is the value the loaders filter on. An id
     * already present violates the primary key, so use upsertItem to replace an existing row.
     */
    public final void insertItem(LauncherItem launcherItem, int pageIndex, TargetArea containerType) {
        Log.i(LauncherDatabase.class.getName(), String.format("createItem: %s (ID: %s)", launcherItem.label, launcherItem.uuid));
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", launcherItem.uuid);
        // Stores the type as a name. cursorToItem reads it back through ItemTypes.parseType, so
        // the two must stay inverse.
        contentValues.put("type", ItemTypes.typeName(launcherItem.itemType));
        contentValues.put("label", launcherItem.label);
        // flags and extraFlags are stored in the x and y columns, and cursorToItem assigns them
        // back to the same fields.
        contentValues.put("x", launcherItem.flags);
        contentValues.put("y", launcherItem.extraFlags);
        contentValues.put("xspan", launcherItem.minSpanX);
        contentValues.put("yspan", launcherItem.minSpanY);
        switch (ItemTypes.category(launcherItem.itemType)) {
            case 0:
            case 1:
                contentValues.put("data", LauncherHelper.buildItemKey(launcherItem));
                break;

            case 2:
                // The cover height is written only for COVER shapes and is 0 otherwise. For
                // example, a COVER group with spanHeight 3 starts as "COVER#3#".
                String str = launcherItem.iconShape + "#" + (launcherItem.iconShape == IconShape.COVER ? launcherItem.spanHeight : 0) + "#";
                // Group children follow the shape and the cover height, as their ids joined with
                // '#'. Null children are skipped.
                Iterator it = launcherItem.children.iterator();
                while (it.hasNext()) {
                    LauncherItem child = (LauncherItem) it.next();
                    if (child != null) {
                        str = ItemTypes.join(DrawSteps.newBuilder(str), child.uuid, "#");
                    }
                }

                contentValues.put("data", str);
                break;

            case 3:
                // A single integer is stored as data, and cursorToItem parses it with
                // Integer.parseInt.
                contentValues.put("data", Integer.valueOf(launcherItem.cellX));
                break;

            case 4:
                // Layout "cellY#minSpanX#minSpanY". The two spans also go into the xspan/yspan
                // columns, and cursorToItem overwrites them from here.
                contentValues.put("data", launcherItem.cellY + "#" + launcherItem.minSpanX + "#" + launcherItem.minSpanY);
                break;

            case 5:
                // Only two parts are written. cursorToItem reads an optional third JSON part when
                // present, which this method never produces.
                contentValues.put("data", launcherItem.spanX + "#" + launcherItem.spanY);
                break;
        }

        contentValues.put("page_index", pageIndex);
        contentValues.put("location", containerType.toString());
        contentValues.put("state", "Visible");
        contentValues.put("bg_color", launcherItem.color);
        // insert returns -1 on a constraint failure instead of throwing, and the result is not
        // checked.
        database.insert("home", null, contentValues);
    }

    /**
     * Deletes the row whose id is the item's uuid. When recursive is true and itemType is 3, it
     * first deletes every child depth-first, so nested children go too.
     */
    public final void deleteItem(LauncherItem gridItem, boolean recursive) {
        if (recursive && gridItem.itemType == 3) {
            List<LauncherItem> launcherItems = gridItem.children;
            Iterator iterator = (Iterator) launcherItems.iterator();

            while (iterator.hasNext()) {
                LauncherItem launcherItem = (LauncherItem) iterator.next();
                deleteItem(launcherItem, recursive);
            }
        }

        String primaryKey = gridItem.uuid;
        // Deleting an id that has no row is a no-op.
        database.delete("home", "id = ?", new String[]{primaryKey});
    }

    /**
     * Returns every distinct stored gallery URI, parsed with Uri.parse. An empty table yields an
     * empty list, never null.
     */
    public final ArrayList getGalleryUris() {
        Cursor cursor = database.query(true, "gallery", new String[]{"uri"}, null, null, null, null, null, null);
        ArrayList arrayList = new ArrayList();
        if (cursor.getCount() == 0) {
            cursor.close();
            return arrayList;
        }

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            arrayList.add(Uri.parse(cursor.getString(0)));
        }

        cursor.close();
        return arrayList;
    }

    /**
     * Returns null, not an empty set, when the table has no rows. Callers of this method and of
     * getHiddenKeys must handle null.
     */
    public final HashSet getHiddenApps() {
        Cursor cursor = database.query(true, "TAB_HIDDEN_APPS", new String[]{"COL_HIDDEN_APPS_PACKG", "COL_HIDDEN_APPS_ACTIVITY"}, null, null, null, null, null, null);

        // No hidden apps stored
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        } else {
            HashSet hashSet = new HashSet<String>();
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                // Stored as "package/activity"
                hashSet.add((String) (cursor.getString(0) + "/" + cursor.getString(1)));
                cursor.moveToNext();
            }
            cursor.close();
            return hashSet;
        }
    }

    /**
     * Alias for getHiddenApps, so it also returns null when nothing is hidden.
     */
    public final HashSet getHiddenKeys() {
        return getHiddenApps();
    }

    /**
     * Alias for getLockedApps, which returns an empty set rather than null when nothing is stored.
     */
    public final HashSet getLockedKeys() {
        return getLockedApps();
    }

    /**
     * Builds "package/activity" keys from each distinct row, the same key format reload builds for
     * recent apps.
     */
    public final HashSet getLockedApps() {
        Cursor cursor = database.query(true, "TAB_LOCKED_APPS", new String[]{"COL_LOCKED_APPS_PACKG", "COL_LOCKED_APPS_ACTIVITY"}, null, null, null, null, null, null);

        HashSet hashSet = new HashSet<String>();
        // No locked apps stored
        if (cursor.getCount() == 0) {
            cursor.close();
            return hashSet;
        } else {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                // Stored as "package/activity"
                hashSet.add((String) (cursor.getString(0) + "/" + cursor.getString(1)));
                cursor.moveToNext();
            }
            cursor.close();
            return hashSet;
        }
    }

    /** Loads the recent apps (TAB_RECENT_APPS) into Launcher.recentApps. */
    public final void reload() {
        // Rows are ordered by COL_RECENT_APPS_SEQ, which saveRecentApps numbers from 0. The
        // in-memory list therefore comes back in the saved order, newest first.
        String[] cols = {"COL_RECENT_APP_NAME", "COL_RECENT_APPS_PACKG", "COL_RECENT_APPS_ACTIVITY"};
        Cursor cursor = database.query(true, "TAB_RECENT_APPS", cols, null, null, null, null, "COL_RECENT_APPS_SEQ", null);
        // No stored recent apps: clear the in-memory list
        if (cursor.getCount() == 0) {
            cursor.close();
            Launcher.lock.getClass();
            Launcher.instance.recentApps.clear();
        }

        // The loop appends to the existing list without clearing it first, so the caller must
        // start from an empty list to avoid duplicates.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String label = cursor.getString(0);

            // Format as ComponentKey
            String componentKey = (cursor.getString(1) + "/" + cursor.getString(2));
            LauncherItem item = new LauncherItem();
            // Every restored recent entry gets itemType 2 with only its label and component key
            // set.
            item.itemType = 2;
            item.setComponentKey(componentKey);
            item.label = label;
            // Add to the recent apps list
            Launcher lauLock = Launcher.lock;
            lauLock.getClass();
            Launcher.instance.recentApps.add(item);

            cursor.moveToNext();
        }

        cursor.close();
    }

    /**
     * Returns one inner list per page index. It returns null when the home table is empty, and an
     * empty outer list only if the cursor cannot move to its first row.
     */
    public final ArrayList loadDesktopPages() {
        ArrayList list = new ArrayList();
        Cursor cursor = database.rawQuery("SELECT * FROM home", null);

        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        int i;
        if (cursor.moveToFirst()) {
            int columnIndexPageIndex = cursor.getColumnIndex("page_index");
            int columnIndexLocation = cursor.getColumnIndex("location");
            int columnIndexState = cursor.getColumnIndex("state");

            do {
                // page_index is read as a string and parsed, so a non-numeric or null value throws
                // NumberFormatException.
                i = Integer.parseInt(cursor.getString(columnIndexPageIndex));
                String location = cursor.getString(columnIndexLocation);
                String state = cursor.getString(columnIndexState);

                // Pads the outer list up to the highest page seen. For example, the first row with
                // page_index 2 adds three empty pages, 0 to 2. Dock or hidden rows also create
                // pages even though their items are skipped.
                while (i >= list.size()) {
                    list.add(new ArrayList());
                }

                // Only rows with location "Desktop" and state "Visible" become items. Other rows
                // still reserve their page slot.
                if ("Desktop".equals(location) && "Visible".equals(state)) {
                    LauncherItem item = cursorToItem(cursor);
                    ((List) list.get(i)).add(item);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Dumps the whole home table to the log
        Cursor curs5 = database.rawQuery("SELECT * FROM home", null);
        // Debug dump of every home row, read with a second cursor after the first is closed.
        Log.d("HOME_TABLE", "id, type, label, x, y, data, page_index, location, state,bg_color");
        int i2 = 0;
        if (curs5.moveToFirst()) {
            do {
                StringBuilder sb = new StringBuilder("HOME_TABLE ");
                i2++;
                sb.append(i2);
                Log.d(sb.toString(), curs5.getString(curs5.getColumnIndex("id")) + ", " + curs5.getString(curs5.getColumnIndex("type")) + ", " + curs5.getString(curs5.getColumnIndex("label")) + ", " + curs5.getInt(curs5.getColumnIndex("x")) + ", " + curs5.getInt(curs5.getColumnIndex("y")) + ", " + curs5.getInt(curs5.getColumnIndex("xspan")) + ", " + curs5.getInt(curs5.getColumnIndex("yspan")) + ", " + curs5.getString(curs5.getColumnIndex("data")) + ", " + curs5.getInt(curs5.getColumnIndex("page_index")) + ", " + curs5.getString(curs5.getColumnIndex("location")) + ", " + curs5.getString(curs5.getColumnIndex("state")) + ", " + curs5.getString(curs5.getColumnIndex("bg_color")) + "\n");
            } while (curs5.moveToNext());
            // This cursor is closed only inside the branch, after the loop has read every row.
            curs5.close();
        }
        return list;
    }

    /**
     * Same scan as loadDesktopPages, but it keeps visible "Dock" rows in table order as one flat
     * list. An empty table gives an empty list.
     */
    public final ArrayList loadDockItems() {
        Cursor query = database.rawQuery("SELECT * FROM home", null);

        ArrayList arrayList = new ArrayList();
        if (query.moveToFirst()) {
            int columnIndexLocation = query.getColumnIndex("location");
            int columnIndexState = query.getColumnIndex("state");
            do {
                String location = query.getString(columnIndexLocation);
                String state = query.getString(columnIndexState);
                if ("Dock".equals(location) && "Visible".equals(state)) {
                    arrayList.add(cursorToItem(query));
                }
            } while (query.moveToNext());
        }
        query.close();
        return arrayList;
    }

    /** The widget page's items: the rows of the widget table, read like the home table's. */
    public final ArrayList loadWidgetItems() {
        // Starts before the first row, so moveToNext visits every row. Unlike the home loaders, it
        // applies no location or state filter.
        Cursor query = database.rawQuery("SELECT * FROM widget", null);
        ArrayList arrayList = new ArrayList();
        while (query.moveToNext()) {
            arrayList.add(cursorToItem(query));
        }
        query.close();
        return arrayList;
    }

    /**
     * Rebuilds an item from the current cursor row without moving the cursor. Group rows make it
     * run further home queries for the children and call itself on them.
     */
    public final LauncherItem cursorToItem(Cursor cursor) {
        LauncherItem item = new LauncherItem();
        String uuid = cursor.getString(cursor.getColumnIndex("id"));
        int type = ItemTypes.parseType(cursor.getString(cursor.getColumnIndex("type")));
        String label = cursor.getString(cursor.getColumnIndex("label"));
        // x, y, xspan and yspan are read as strings and parsed, so a NULL column throws.
        int x = Integer.parseInt(cursor.getString(cursor.getColumnIndex("x")));
        int y = Integer.parseInt(cursor.getString(cursor.getColumnIndex("y")));
        int xspan = Integer.parseInt(cursor.getString(cursor.getColumnIndex("xspan")));
        int yspan = Integer.parseInt(cursor.getString(cursor.getColumnIndex("yspan")));
        String data = cursor.getString(cursor.getColumnIndex("data"));
        String color = cursor.getString(cursor.getColumnIndex("bg_color"));

        item.uuid = uuid;
        item.label = label;
        item.flags = x;
        item.extraFlags = y;
        item.minSpanX = xspan;
        item.minSpanY = yspan;
        item.itemType = type;
        item.color = color;

        // This switch must mirror the one in insertItem, because the layout of "data" depends on
        // the item category. Categories 0 and 1 are read as "span#value#componentKey", so there
        // must be at least three '#'-separated parts or indexing throws.
        switch (ItemTypes.category(type)) {
            case 0:
            case 1:
                String[] data_split = data.split("#");
                // The first part picks a span type. Its category decides whether the second part
                // fills rank (category 0) or spanHeight (category 1). Any other category ignores
                // the second part.
                int span = ItemTypes.parseSpanType(data_split[0]);
                item.spanWidth = span;
                int spanCategory = ItemTypes.category(span);
                if (spanCategory == 0) {
                    item.rank = Integer.parseInt(data_split[1]);
                } else if (spanCategory == 1) {
                    item.spanHeight = Integer.parseInt(data_split[1]);
                }
                // The third part is the component key, stored the way insertItem's
                // LauncherHelper.buildItemKey wrote it.
                item.setComponentKey(data_split[2]);
                break;

            case 2:
                item.children = new ArrayList<LauncherItem>();
                String[] data_split2 = data.split("#");
                // Any shape name other than the four known constants falls back to DEFAULT_4X4.
                // This avoids the IllegalArgumentException that IconShape.valueOf throws for
                // unknown names.
                if (!data_split2[0].equals("DEFAULT_4X4") && !data_split2[0].equals("GRID_9X9") && !data_split2[0].equals("CIRCLE") && !data_split2[0].equals("COVER")) {
                    item.iconShape = IconShape.DEFAULT_4X4;
                } else {
                    item.iconShape = IconShape.valueOf(data_split2[0]);
                }

                // The second part is parsed only for COVER. For example, "COVER#3#a#b" gives
                // spanHeight 3 and looks up children a and b.
                item.spanHeight = item.iconShape == IconShape.COVER ? Integer.parseInt(data_split2[1]) : 0;
                // Remaining entries are the ids of the group's children
                for (int i = 2; i < data_split2.length; i++) {
                    String str = data_split2[i];
                    // Empty parts from consecutive '#' are skipped instead of being looked up as
                    // ids.
                    if (!str.isEmpty()) {
                        Cursor rawQuery = database.rawQuery("SELECT * FROM home WHERE id = ?", new String[]{str});
                        // Children are looked up only in home. Ids with no row there are dropped,
                        // so the group shrinks silently.
                        LauncherItem cursorToItem = rawQuery.moveToFirst() ? cursorToItem(rawQuery) : null;
                        rawQuery.close();
                        if (cursorToItem != null) {
                            // Children read here are marked as inside a group, whatever their own
                            // location column says.
                            cursorToItem.containerType = TargetArea.Group;
                            item.children.add(cursorToItem);
                        }
                    }
                }
                break;

            case 3:
                // Category 3 data is a bare integer, and a non-numeric value throws.
                item.cellX = Integer.parseInt(data);
                break;

            case 4:
                String[] data_split3 = data.split("#");
                item.cellY = Integer.parseInt(data_split3[0]);
                // Overwrites the minSpanX/minSpanY read from the xspan/yspan columns. insertItem
                // stores the same values in both places, so they match for rows it wrote.
                item.minSpanX = Integer.parseInt(data_split3[1]);
                item.minSpanY = Integer.parseInt(data_split3[2]);
                break;

            case 5:
                String[] data_split4 = data.split("#");
                item.spanX = Integer.parseInt(data_split4[0]);
                item.spanY = Integer.parseInt(data_split4[1]);

                // The optional third part is parsed as JSON with an "iconList" array. Each entry
                // needs actionType, activityName, pkgName, label, iconPath and iconPadding.
                if (data_split4.length > 2 && !data_split4[2].equals("")) {
                    String str3 = data_split4[2];
                    ArrayList arrayList = null;
                    AppConfig config2 = LauncherHelper.instance;
                    try {
                        JSONArray jSONArray = new JSONObject(str3).getJSONArray("iconList");
                        ArrayList parsedIcons = new ArrayList();
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i2);
                            parsedIcons.add(new IconAction(ActionTypes.toActionType(jSONObject.getString("actionType")), jSONObject.getString("activityName"), jSONObject.getString("pkgName"), jSONObject.getString("label"), jSONObject.getString("iconPath"), jSONObject.getInt("iconPadding")));
                        }
                        arrayList = parsedIcons;
                    } catch (JSONException unused) {
                    }
                    item.items = arrayList;
                    break;
                }
                break;
            default:
                break;
        }
        return item;
    }

    /**
     * Builds one multi-row INSERT that copies a theme's rows into home. For example, two theme
     * rows give "VALUES(...  ),(...  );". It returns null when the theme has no rows. theme_no is
     * not copied, because home has no such column.
     */
    public final String getThemeSql(int theme) {
        String queryStatement = PathHelper.concatWithInt("SELECT * FROM theme WHERE theme_no = ", theme);
        Cursor cursor = database.rawQuery(queryStatement, null);
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color ) VALUES");
        if (cursor.moveToFirst()) {
            while (true) {
                sb.append("(");
                // Text columns are escaped with sqlText. Integer columns are read with getInt, so
                // a NULL becomes 0.
                sb.append(sqlText(cursor.getString(cursor.getColumnIndex("id"))) + "," + sqlText(cursor.getString(cursor.getColumnIndex("type"))) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("label"))) + ", " + cursor.getInt(cursor.getColumnIndex("x")) + ", " + cursor.getInt(cursor.getColumnIndex("y")) + ", " + cursor.getInt(cursor.getColumnIndex("xspan")) + ", " + cursor.getInt(cursor.getColumnIndex("yspan")) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("data"))) + ", " + cursor.getInt(cursor.getColumnIndex("page_index")) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("location"))) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("state"))) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("bg_color"))) + "  ");
                // The last row closes with ");" and every earlier row with "),", so the statement
                // is one valid INSERT.
                if (cursor.isLast()) {
                    sb.append(");");
                } else {
                    sb.append("),");
                }
                if (!cursor.moveToNext()) {
                    break;
                }
            }
            cursor.close();
        }
        return sb.toString();
    }

    /**
     * Same construction as getThemeSql, but it reads widget_backup and targets the widget table.
     * It returns null when the given theme has no saved widgets.
     */
    public final String getWidgetBackupSql(int theme) {
        String queryStatement = PathHelper.concatWithInt("SELECT * FROM widget_backup WHERE theme_no = ", theme);
        Cursor cursor = database.rawQuery(queryStatement, null);
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder("INSERT INTO widget (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color ) VALUES");
        if (cursor.moveToFirst()) {
            while (true) {
                sb.append("(");
                sb.append(sqlText(cursor.getString(cursor.getColumnIndex("id"))) + "," + sqlText(cursor.getString(cursor.getColumnIndex("type"))) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("label"))) + ", " + cursor.getInt(cursor.getColumnIndex("x")) + ", " + cursor.getInt(cursor.getColumnIndex("y")) + ", " + cursor.getInt(cursor.getColumnIndex("xspan")) + ", " + cursor.getInt(cursor.getColumnIndex("yspan")) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("data"))) + ", " + cursor.getInt(cursor.getColumnIndex("page_index")) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("location"))) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("state"))) + ", " + sqlText(cursor.getString(cursor.getColumnIndex("bg_color"))) + "  ");
                if (cursor.isLast()) {
                    sb.append(");");
                } else {
                    sb.append("),");
                }
                if (!cursor.moveToNext()) {
                    break;
                }
            }
            cursor.close();
        }
        Log.d("LAUNCHER_LOG", "Now inserting the same data into DB 788 " + sb.toString());
        return sb.toString();
    }

    /**
     * Replaces TAB_RECENT_APPS with the first 8 items of the list, numbered 0 to 7 in list order.
     * For three items it produces "(0,...),\n(1,...),\n(2,...);".
     */
    public final void saveRecentApps(List list) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // Label, package name and class name are quoted with DatabaseUtils.sqlEscapeString,
            // since they are spliced directly into the SQL.
            String sqlEscapeString = DatabaseUtils.sqlEscapeString(((LauncherItem) list.get(i)).label);
            String sqlEscapeString2 = DatabaseUtils.sqlEscapeString(((LauncherItem) list.get(i)).packageName);
            String sqlEscapeString3 = DatabaseUtils.sqlEscapeString(((LauncherItem) list.get(i)).className);

            sb2.append("(");
            sb2.append(i);
            sb2.append(",");
            sb2.append(sqlEscapeString);
            sb2.append(",");
            sb2.append(sqlEscapeString2);
            sb2.append(",");
            sb2.append(sqlEscapeString3);

            sb2.append(")");
            // Index 7 ends the statement even if more items follow. This caps the table at 8 rows,
            // matching addRecentApp.
            if (i >= 7) {
                sb2.append(";");
                break;
            } else if (i == list.size() - 1) {
                sb2.append(";");
            } else {
                sb2.append(",\n");
            }
        }

        // An empty list leaves the table untouched, so an empty list cannot clear the stored
        // recents.
        if (list.size() > 0) {
            sb.append("INSERT INTO TAB_RECENT_APPS(COL_RECENT_APPS_SEQ,COL_RECENT_APP_NAME,COL_RECENT_APPS_PACKG,COL_RECENT_APPS_ACTIVITY) VALUES ");
            sb.append(sb2);
            Log.d("Query", sb.toString());
            // The delete and the insert run as separate statements with no transaction. If the
            // insert fails after the delete, the table is left empty.
            database.execSQL("delete from TAB_RECENT_APPS");
            database.execSQL(sb.toString());
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // home, theme and widget_backup share the item column layout. theme and widget_backup add
        // theme_no, which the copy SQL leaves out.
        db.execSQL("CREATE TABLE home (id VARCHAR PRIMARY KEY,type VARCHAR,label VARCHAR,x INTEGER,y INTEGER,xspan INTEGER,yspan INTEGER,data TEXT,page_index INTEGER,location VARCHAR,state VARCHAR,bg_color VARCHAR)");
        db.execSQL("CREATE TABLE widget (id VARCHAR PRIMARY KEY,type VARCHAR,label VARCHAR,x INTEGER,y INTEGER,xspan INTEGER,yspan INTEGER,data VARCHAR,page_index INTEGER,location VARCHAR,state VARCHAR,bg_color VARCHAR)");
        db.execSQL("CREATE TABLE theme (id VARCHAR PRIMARY KEY,type VARCHAR,label VARCHAR,x INTEGER,y INTEGER,xspan INTEGER,yspan INTEGER,data TEXT,page_index INTEGER,location VARCHAR,state VARCHAR,bg_color VARCHAR,theme_no INTEGER)");
        db.execSQL("CREATE TABLE gallery (uri TEXT)");
        db.execSQL("CREATE TABLE widget_backup (id VARCHAR PRIMARY KEY,type VARCHAR,label VARCHAR,x INTEGER,y INTEGER,xspan INTEGER,yspan INTEGER,data VARCHAR,page_index INTEGER,location VARCHAR,state VARCHAR,bg_color VARCHAR,theme_no INTEGER)");
        // AUTOINCREMENT sequence columns come first, so a "package/activity" row needs the two
        // name columns filled in their given order.
        db.execSQL("CREATE TABLE [TAB_HIDDEN_APPS] ([COL_HIDDEN_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_HIDDEN_APP_NAME] VARCHAR2(200),[COL_HIDDEN_APPS_PACKG] VARCHAR2(200),[COL_HIDDEN_APPS_ACTIVITY] VARCHAR2(200));");
        db.execSQL("CREATE TABLE [TAB_LOCKED_APPS] ([COL_LOCKED_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_LOCKED_APP_NAME] VARCHAR2(200),[COL_LOCKED_APPS_PACKG] VARCHAR2(200),[COL_LOCKED_APPS_ACTIVITY] VARCHAR2(200));");
        // COL_RECENT_APPS_SEQ is a plain primary key, so saveRecentApps must clear the table
        // before reinserting sequence numbers 0 to 7.
        db.execSQL("CREATE TABLE [TAB_RECENT_APPS] ([COL_RECENT_APPS_SEQ] INTEGER PRIMARY KEY, [COL_RECENT_APP_NAME] VARCHAR2(200),[COL_RECENT_APPS_PACKG] VARCHAR2(200),[COL_RECENT_APPS_ACTIVITY] VARCHAR2(200));");
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade takes the same rebuild path as an upgrade, keeping whatever rows still fit
        // the current schema.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Clears backup tables left over from an earlier run, because CREATE TABLE ... AS would
        // fail if they still existed.
        db.execSQL("DROP TABLE IF EXISTS home_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS widget_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS theme_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS TAB_LOCKED_APPS_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS TAB_HIDDEN_APPS_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS TAB_RECENT_APPS_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS widget_backup_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS gallery_BACKUPDATA");

        // Each live table is copied only if it exists. A database from an older schema may lack
        // some of them.
        if (tableExists(db, "home")) {
            db.execSQL("CREATE TABLE home_BACKUPDATA AS SELECT * FROM home");
        }
        if (tableExists(db, "widget")) {
            db.execSQL("CREATE TABLE widget_BACKUPDATA AS SELECT * FROM widget");
        }
        if (tableExists(db, "theme")) {
            db.execSQL("CREATE TABLE theme_BACKUPDATA AS SELECT * FROM theme");
        }
        if (tableExists(db, "TAB_LOCKED_APPS")) {
            db.execSQL("CREATE TABLE TAB_LOCKED_APPS_BACKUPDATA AS SELECT * FROM TAB_LOCKED_APPS");
        }
        if (tableExists(db, "TAB_HIDDEN_APPS")) {
            db.execSQL("CREATE TABLE TAB_HIDDEN_APPS_BACKUPDATA AS SELECT * FROM TAB_HIDDEN_APPS");
        }
        if (tableExists(db, "TAB_RECENT_APPS")) {
            db.execSQL("CREATE TABLE TAB_RECENT_APPS_BACKUPDATA AS SELECT * FROM TAB_RECENT_APPS");
        }

        if (tableExists(db, "widget_backup")) {
            db.execSQL("CREATE TABLE widget_backup_BACKUPDATA AS SELECT * FROM widget_backup");
        }
        if (tableExists(db, "gallery")) {
            db.execSQL("CREATE TABLE gallery_BACKUPDATA AS SELECT * FROM gallery");
        }

        // All eight tables are dropped so that onCreate can recreate them with the current
        // definitions.
        db.execSQL("DROP TABLE IF EXISTS home");
        db.execSQL("DROP TABLE IF EXISTS widget");
        db.execSQL("DROP TABLE IF EXISTS theme");
        db.execSQL("DROP TABLE IF EXISTS TAB_LOCKED_APPS");
        db.execSQL("DROP TABLE IF EXISTS TAB_HIDDEN_APPS");
        db.execSQL("DROP TABLE IF EXISTS TAB_RECENT_APPS");
        db.execSQL("DROP TABLE IF EXISTS widget_backup");
        db.execSQL("DROP TABLE IF EXISTS gallery");

        onCreate(db);
        // INSERT ... SELECT * copies by position, so a backup table whose column count differs
        // from the new definition makes this statement throw. The backup tables are not dropped
        // afterwards.
        if (tableExists(db, "home_BACKUPDATA")) {
            db.execSQL("INSERT INTO home SELECT * FROM home_BACKUPDATA");
        }
        if (tableExists(db, "widget_BACKUPDATA")) {
            db.execSQL("INSERT INTO widget SELECT * FROM widget_BACKUPDATA");
        }
        if (tableExists(db, "theme_BACKUPDATA")) {
            db.execSQL("INSERT INTO theme SELECT * FROM theme_BACKUPDATA");
        }
        if (tableExists(db, "TAB_LOCKED_APPS_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_LOCKED_APPS SELECT * FROM TAB_LOCKED_APPS_BACKUPDATA");
        }
        if (tableExists(db, "TAB_HIDDEN_APPS_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_HIDDEN_APPS SELECT * FROM TAB_HIDDEN_APPS_BACKUPDATA");
        }
        if (tableExists(db, "TAB_RECENT_APPS_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_RECENT_APPS SELECT * FROM TAB_RECENT_APPS_BACKUPDATA");
        }
        if (tableExists(db, "widget_backup_BACKUPDATA")) {
            db.execSQL("INSERT INTO widget_backup SELECT * FROM widget_backup_BACKUPDATA");
        }
        if (tableExists(db, "gallery_BACKUPDATA")) {
            db.execSQL("INSERT INTO gallery SELECT * FROM gallery_BACKUPDATA");
        }
    }

    /**
     * Updates only the state column of the row with this uuid, leaving every other column as
     * stored. The loaders return a row only when state equals "Visible".
     */
    public final void setItemVisible(LauncherItem launcherItem) {
        Log.i(LauncherDatabase.class.getName(), String.format("updateItem: %s %s", launcherItem.label, launcherItem.uuid));
        ContentValues contentValues = new ContentValues();


        contentValues.put("state", ItemTypes.stateName(1));
        database.update("home", contentValues, "id = ?", new String[]{launcherItem.uuid});
    }

    /**
     * Replaces an item's row by deleting and reinserting it. rank becomes page_index and areaType
     * becomes location.
     */
    public final void upsertItem(LauncherItem gridItem, int rank, TargetArea areaType) {
        Cursor cursor = database.rawQuery("SELECT * FROM home WHERE id = ?", new String[]{gridItem.uuid});
        if (cursor.getCount() == 0) {
            insertItem(gridItem, rank, areaType);
        } else {
            // id is the primary key, so the count can only be 0 or 1.
            if (cursor.getCount() == 1) {
                Log.i(LauncherDatabase.class.getName(), String.format("updateItem: %s %s", gridItem.label, gridItem.uuid));
                // The delete is non-recursive, so a group's child rows survive while the group row
                // is rewritten.
                deleteItem(gridItem, false);
                insertItem(gridItem, rank, areaType);
            }
        }
        cursor.close();
    }

    /**
     * Replaces the whole home table with homeSql, such as the statement from getThemeSql. homeSql
     * must be non-null, and the delete happens even if the insert then fails.
     */
    public final void restoreHomeFromSql(String homeSql) {
        Log.d("LAUNCHER_LOG", "Now inserting the same data into DB ");
        database.execSQL("delete from home");
        database.execSQL(homeSql);
        Log.d("LAUNCHER_LOG", "Now inserting the same data into DB " + homeSql);
    }

    /**
     * Passes the name, cursor factory and schema version straight to SQLiteOpenHelper. The helper
     * then calls onCreate, onUpgrade or onDowngrade when the database is first opened.
     */
    public LauncherDatabase(Context context, String dbName, SQLiteDatabase.CursorFactory dbCursorFactory, int version) {
        super(context, dbName, dbCursorFactory, version);
    }
}
