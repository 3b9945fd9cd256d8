package com.quavitec.darkfusionlauncher;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The WallpaperManager shadow every test uses (robolectric.properties): Robolectric 4.18.1's own
 * shadow names an API 36 class (android.app.wallpaper.WallpaperDescription) that the API 35
 * android-all lacks, so loading it fails. This one keeps the last bitmap set.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    /**
     * This is static, so every instance shares it. It stays null until setBitmap runs, and nothing
     * here clears it between tests.
     */
    public static Bitmap lastBitmap;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        lastBitmap = bitmap;
    }
}
