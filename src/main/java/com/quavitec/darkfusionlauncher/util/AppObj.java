/*
 * Application subclass that stores itself in a static instance on creation. It then enables
 * WebView content debugging only for debuggable builds and creates one WebView up front.
 */
package com.quavitec.darkfusionlauncher.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.webkit.WebView;

public class AppObj extends Application {
    public static AppObj instance = null;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Any exception from WebView setup is swallowed so application start continues.
        try {
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            new WebView(this).loadData("", "text/html", "utf-8");
        } catch (Exception ignored) {
        }
    }
}
