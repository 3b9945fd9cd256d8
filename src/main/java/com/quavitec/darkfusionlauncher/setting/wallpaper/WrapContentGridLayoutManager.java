/*
 * Grid layout manager that uses the launcher's current instance as its context and the given span
 * count.
 */
package com.quavitec.darkfusionlauncher.setting.wallpaper;

import androidx.recyclerview.widget.GridLayoutManager;

public class WrapContentGridLayoutManager extends GridLayoutManager {
    public WrapContentGridLayoutManager(int spanCount) {
        super(com.quavitec.darkfusionlauncher.Launcher.instance, spanCount);
    }
}
