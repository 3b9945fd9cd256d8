package com.quavitec.darkfusionlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.os.UserHandle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Installs launchable apps for the tests: in LauncherApps (the start's app loader) and PackageManager (the first home
 * layout, the pickers). Under Robolectric LauncherActivityInfo.getLabel() trims away every glyph it cannot measure, so
 * the label comes out as the package name: the packages are named as the labels the tests read.
 */
public final class InstalledApps {
    private InstalledApps() {
    }

    /** The launcher activity of the package, as the system lists it. */
    private static ResolveInfo app(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        // The component comes out as "pkg/pkg.Main", the key form the tests use to look up cached
        // icons.
        info.activityInfo.name = pkg + ".Main";
        // PackageManager pickers read this label, so it matches the package-name label
        // LauncherActivityInfo gives under Robolectric and both sources show the same text.
        info.activityInfo.nonLocalizedLabel = pkg;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        return info;
    }

    public static void install(String... packages) {
        Context context = RuntimeEnvironment.getApplication();
        UserHandle user = Process.myUserHandle();
        for (String pkg : packages) {
            ResolveInfo info = app(pkg);
            // LauncherActivityInfo has no public constructor, so reflection builds one around the
            // internal info, marked not incremental with zero progress.
            LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                    ClassParameter.from(Context.class, context), ClassParameter.from(LauncherActivityInfoInternal.class,
                            new LauncherActivityInfoInternal(info.activityInfo, new IncrementalStatesInfo(false, 0f, 0L), user)));
            // The app goes into both LauncherApps and PackageManager, because each loader queries
            // only its own source.
            shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, launcherInfo);
            // The resolve info is registered for the exact MAIN plus LAUNCHER intent; other
            // intents will not find it.
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
    }
}
