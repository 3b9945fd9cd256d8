package apps;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.launcher.LauncherItem;

/**
 * The apps the default home grid is built from (HomeLayoutPage): the installed launchable
 * activities by package (packageActivities, filled by HomeLayoutPage), the rules that place them
 * (entries), the known apps per category (the *Slots and *Extra lists) and the grid's slots.
 * Each app entry is a map with KEY_APP_PACKAGE_NAME, KEY_APP_ACTIVITY_NAME and KEY_APP_RESOLVE_INFO.
 * The tree holds no category data, so the rule and category lists start empty and the grid is
 * filled with the installed apps.
 */
public final class AppCatalog {
    public LinkedList entries = new LinkedList();
    public HashSet componentKeys;
    /**
     * Package name to a List of entry maps. It stays null until HomeLayoutPage fills it, and every
     * lookup before then returns null.
     */
    public HashMap packageActivities;
    /**
     * Must be set before fillSlots or addCatalogEntry, which call size() and add() on it.
     */
    public ArrayList slots;
    /** Apps found for a category, by the category's name ("Phone", "Clock"...). */
    public final HashMap named = new HashMap();
    public ArrayList dialerSlots = new ArrayList();
    public ArrayList contactSlots = new ArrayList();
    public ArrayList messagingSlots = new ArrayList();
    public ArrayList calculatorSlots = new ArrayList();
    public ArrayList cameraSlots = new ArrayList();
    public ArrayList calendarSlots = new ArrayList();
    public ArrayList clockSlots = new ArrayList();
    public ArrayList gallerySlots = new ArrayList();
    public ArrayList settingsSlots = new ArrayList();
    public ArrayList memoSlots = new ArrayList();
    public ArrayList miscSlots = new ArrayList();
    public ArrayList dialerExtra = new ArrayList();
    public ArrayList messagingExtra = new ArrayList();
    public ArrayList contactsExtra = new ArrayList();
    public ArrayList calendarExtra = new ArrayList();
    public ArrayList galleryExtra = new ArrayList();
    public ArrayList clockExtra = new ArrayList();
    public ArrayList calculatorExtra = new ArrayList();
    public ArrayList browserExtra = new ArrayList();
    public ArrayList plainEntries = new ArrayList();
    public ArrayList lockEntries = new ArrayList();
    public ArrayList cameraExtra = new ArrayList();
    public ArrayList memoExtra = new ArrayList();
    public ArrayList settingsExtra = new ArrayList();
    public ArrayList miscExtra = new ArrayList();
    public ArrayList searchEntries = new ArrayList();
    public ArrayList nfcEntries = new ArrayList();
    public ArrayList weatherEntries = new ArrayList();
    public ArrayList batteryEntries = new ArrayList();
    public ArrayList brightnessEntries = new ArrayList();
    public ArrayList sleepEntries = new ArrayList();
    public ArrayList musicEntries = new ArrayList();
    public ArrayList volumeEntries = new ArrayList();
    public ArrayList wifiEntries = new ArrayList();
    public ArrayList nightEntries = new ArrayList();
    public ArrayList rotationEntries = new ArrayList();
    public ArrayList shortcutEntries = new ArrayList();
    public ArrayList locationEntries = new ArrayList();
    public ArrayList soundEntries = new ArrayList();
    public ArrayList airplaneEntries = new ArrayList();
    public ArrayList bluetoothEntries = new ArrayList();
    public ArrayList dataEntries = new ArrayList();
    public ArrayList flashEntries = new ArrayList();
    public ArrayList hotspotEntries = new ArrayList();
    public String airplaneTitle = "Airplane";
    public String batteryTitle = "Battery";
    public String bluetoothTitle = "Bluetooth";
    public String brightnessTitle = "Brightness";
    public String dataTitle = "Data";
    public String flashTitle = "Flash";
    public String galleryTitle = "Gallery";
    public String hotspotTitle = "Hotspot";
    public String locationTitle = "Location";
    public String lockTitle = "Lock";
    public String musicTitle = "Music";
    public String nfcTitle = "Nfc";
    public String nightTitle = "Night";
    public String rotationTitle = "Rotation";
    public String searchTitle = "Search";
    public String shortcutTitle = "Shortcut";
    public String sleepTitle = "Sleep";
    public String soundTitle = "Sound";
    public String volumeTitle = "Volume";
    public String weatherTitle = "Weather";
    public String wifiTitle = "Wifi";

    /** Loads the rules of the default grid for this device (none are in the tree). */
    public void loadApps(Launcher launcher) {
        // Replaces the rule list with a new empty one; launcher is not read.
        entries = new LinkedList();
    }

    /** The installed entry for this package and activity, or null. */
    public Map findEntry(String packageName, String activityName) {
        // An unknown package, or a map that has not been filled yet, gives null.
        List activities = packageActivities == null ? null : (List) packageActivities.get(packageName);
        if (activities == null) {
            return null;
        }
        for (Object o : activities) {
            Map entry = (Map) o;
            // A null activityName matches the package's first entry. Otherwise the first entry
            // whose activity name is equal is returned.
            if (activityName == null || activityName.equals(entry.get("KEY_APP_ACTIVITY_NAME"))) {
                return entry;
            }
        }
        return null;
    }

    /** The installed entry for a key "activity##package", or null. */
    public Map findByKey(String componentKey) {
        // The activity comes first: "MainActivity##org.demo" looks up package org.demo and
        // activity MainActivity. A key without "##" gives null, and any parts after the second are
        // ignored.
        String[] parts = componentKey.split("##");
        return parts.length < 2 ? null : findEntry(parts[1], parts[0]);
    }

    /**
     * A later entry under the same name replaces the earlier one.
     */
    public void addEntry(String name, Map entry) {
        named.put(name, entry);
    }

    /** Puts the first installed app of a category's known list into the next slot. */
    public void fillSlots(List known, int n) {
        for (Object o : known) {
            Map entry = (Map) o;
            Map installed = findEntry((String) entry.get("KEY_APP_PACKAGE_NAME"), (String) entry.get("KEY_APP_ACTIVITY_NAME"));
            // The app goes in only while slots.size() equals n. If that slot is already taken, or
            // an earlier one is missing, the category adds nothing.
            if (installed != null && slots.size() == n) {
                slots.add(fromMap(installed));
                // Stops at the first installed match, so the order of known sets the priority.
                return;
            }
        }
    }

    /** A rule's fallback: the first entry of its list, as an app or as a titled shortcut. */
    public void addCatalogEntry(List fallback, CatalogEntry rule, String title, int n) {
        // Same position rule as fillSlots: nothing is added unless slots.size() equals n and
        // fallback has an entry.
        if (slots.size() == n && fallback != null && !fallback.isEmpty()) {
            Object first = fallback.get(0);
            // A non-Map fallback becomes a type 6 item that uses its text as both package and
            // activity, labelled with title.
            slots.add(first instanceof Map ? fromMap((Map) first) : createItem(title, String.valueOf(first), String.valueOf(first), 6, null));
        }
    }

    /**
     * Builds an app item (type 2) from an entry map, labelled from its ResolveInfo when one is
     * present.
     */
    public static LauncherItem fromMap(Map entry) {
        String packageName = (String) entry.get("KEY_APP_PACKAGE_NAME");
        String activityName = (String) entry.get("KEY_APP_ACTIVITY_NAME");
        ResolveInfo info = (ResolveInfo) entry.get("KEY_APP_RESOLVE_INFO");
        // The label falls back to activityName when there is no ResolveInfo or loadLabel gives
        // null.
        String label = activityName;
        if (info != null) {
            PackageManager pm = Launcher.instance.getPackageManager();
            CharSequence loaded = info.loadLabel(pm);
            if (loaded != null) {
                label = loaded.toString();
            }
        }
        return createItem(label, packageName, activityName, 2, info);
    }

    /** An item of the given type (2 app, 7 launcher settings...) for package/activity. */
    public static LauncherItem createItem(String label, String packageName, String activityName, int type, Object info) {
        // The component string is "package/activity", and the color is "000000". info is not
        // stored on the item.
        LauncherItem item = LauncherItem.create(packageName + "/" + activityName, label, "000000");
        // Set after create, so the item keeps the type passed in here.
        item.itemType = type;
        return item;
    }
}
