/*
 * Static helpers for the launcher: an integer clamp, a shared slot for the dragged item's bitmap,
 * a colour-list lookup from styled attributes, and a lookup of the built-in wallpaper drawables by
 * name.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;

import com.quavitec.darkfusionlauncher.Launcher;

/** Outlined helpers kept in glide's package: a clamp, the drag preview bitmap, a themed colour list, wallpaper art. */
public final class LauncherStatics {
    /** The bitmap of the item being dragged (set when a drag starts, drawn by the drag layer). */
    public static Bitmap dragBitmap;

    private LauncherStatics() {}

    /** Clamps value to [min, max]. */
    public static int clamp(int value, int min, int max) {
        // Example: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; with min above max, the
        // min test runs first and wins.
        return value < min ? min : (value > max ? max : value);
    }

    /** The colour state list at index of attributes (material's MaterialResources.getColorStateList). */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // A resource id is tried first through the context; the array's own list is used when the
        // attribute is absent, has no resource id, or that lookup gives null.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = context.getColorStateList(resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /** The drawable of built-in wallpaper n (1 to 125): res/drawable/wallpaper_n (wallpaper and thumbnail alike). */
    public static int wallpaperDrawableId(int n) {
        // Needs Launcher.instance to be set; getIdentifier gives 0 when no drawable has that name.
        return Launcher.instance.getResources().getIdentifier("wallpaper_" + n, "drawable", Launcher.instance.getPackageName());
    }
}
