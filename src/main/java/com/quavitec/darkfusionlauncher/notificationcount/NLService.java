/*
 * Counts notifications per posting package and pushes the totals to the launcher's badges. Posted
 * notifications are stored in notificationCounts under their key plus post time. After each
 * counted post or removal, syncNotificationCounts rebuilds the shared RsaStringDecryptor.cache map
 * of package to count, and refreshLauncherBadges asks the badge controller to redraw. onCreate
 * must run before any callback because it creates both maps.
 */
package com.quavitec.darkfusionlauncher.notificationcount;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.launcher.AppContext;
import app.launcher.RsaStringDecryptor;

public class NLService extends NotificationListenerService {
    public HashMap notificationCounts;


    /**
     * Rebuilds the cache from scratch. The first entry for a package contributes its stored value
     * and each further entry adds one, so three entries for one package give 3.
     */
    public final void syncNotificationCounts() {
        RsaStringDecryptor.cache.clear();
        String notGroupKey;

        for (Map.Entry entry : (Set<Map.Entry>) notificationCounts.entrySet()) {
            // Keys are "<notification key>|<post time>"; part 1 of the notification key is the package name
            notGroupKey = ((String) entry.getKey()).split("\\|")[1];

            if (RsaStringDecryptor.cache != null && RsaStringDecryptor.cache.get(notGroupKey) != null) {
                RsaStringDecryptor.cache.put(notGroupKey, (Integer) RsaStringDecryptor.cache.get(notGroupKey) + 1);
            } else {
                RsaStringDecryptor.cache.put(notGroupKey, (Integer) entry.getValue());
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        notificationCounts = new HashMap();
        RsaStringDecryptor.cache = new HashMap();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn != null) {
            // Ongoing and group-summary notifications are skipped, and nothing is counted unless
            // the notification-status preference is on.
            if (sbn.isOngoing()) {
                return;
            }

            if ((sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                return;
            }

            if (AppContext.INSTANCE == null || (!AppContext.getInstance().prefs.getBoolean(R.string.pref_key__notification_status, false))) {
                return;
            }

            // Because the post time is part of the key, a new post of the same notification makes
            // a new entry; only a repeat with the same key and time increments an existing one.
            String notGroupKey = sbn.getKey() + "|" + sbn.getPostTime();

            if (notificationCounts != null && notificationCounts.get(notGroupKey) != null) {
                notificationCounts.put(notGroupKey, (Integer) notificationCounts.get(notGroupKey) + 1);
            } else {
                notificationCounts.put(notGroupKey, 1);
            }

            syncNotificationCounts();

            sbn.getPackageName();

            refreshLauncherBadges();
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        if (sbn != null) {
            if (sbn.isOngoing()) {
                return;
            }

            String packageName = sbn.getPackageName();

            // Every entry whose package part matches, ignoring case, is removed, so one dismissal
            // clears that package's whole count. Keys are gathered first because removing while
            // iterating the entry set would throw ConcurrentModificationException.
            HashSet toRemove = new HashSet();

            for (Map.Entry entry : (Set<Map.Entry>) notificationCounts.entrySet()) {
                boolean matchPackage = packageName.equalsIgnoreCase(((String) entry.getKey()).split("\\|")[1]);

                if (matchPackage) {
                    toRemove.add((String) entry.getKey());
                }
            }

            for (String remKey : (Iterable<String>) toRemove) {
                notificationCounts.remove(remKey);
            }

            syncNotificationCounts();

            sbn.getPackageName();
            refreshLauncherBadges();
        }
    }

    public static void refreshLauncherBadges() {
        Launcher.lock.getClass();
        Launcher launchLauncher = Launcher.instance;

        if (launchLauncher != null && launchLauncher.getBadgeController() != null) {
            Launcher.instance.getBadgeController().refreshBadges();
        }
    }
}
