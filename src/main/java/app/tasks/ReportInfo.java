/*
 * Holds the values that BackgroundTask's mode 0 turns into URL query parameters: pubId, a
 * package-version string built once at construction, a settable query, and a sorted map of extra
 * parameters.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.internal.util.client.zzm;

import java.util.TreeMap;

import app.cache.AppCacheHolder;

public final class ReportInfo {
    public final Context context;
    public final String pubId;
    public final String appVersion;
    public final TreeMap params;
    public String query;
    public String subQuery;

    public ReportInfo(Context context, String pubId) {
        // Keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
        this.pubId = pubId;
        // Sorted map, so BackgroundTask appends its entries in key order.
        this.params = new TreeMap();
        String packageName = context.getPackageName();
        String version;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(packageName);
            sb.append("-");
            // Builds package-versionName, e.g. com.example-1.2.
            sb.append(AppCacheHolder.getCache(context).getPackageInfo(0, context.getPackageName()).versionName);
            version = sb.toString();
        } catch (PackageManager.NameNotFoundException e) {
            zzm.zzh("Unable to get package version name for reporting", e);
            // Fallback when the package lookup fails, giving package-missing.
            version = String.valueOf(packageName).concat("-missing");
        }
        this.appVersion = version;
    }
}
