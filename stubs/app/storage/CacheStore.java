// Stand-in for Google Play services' PackageManagerWrapper (what Wrappers.packageManager(context) returns):
// package lookups through the context's PackageManager. AppCacheHolder keeps one; ReportInfo reads the version.
package app.storage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class CacheStore {
    public final Context context;

    public CacheStore(Context context, int kind) {
        this.context = context;
    }

    /**
     * Flags come first here, while the library's method takes the package name first.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
