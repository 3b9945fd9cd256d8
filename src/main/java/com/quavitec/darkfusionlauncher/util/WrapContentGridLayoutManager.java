/*
 * Grid layout manager on the launcher's current instance; the constructor argument is passed as
 * the span count. An IndexOutOfBoundsException during layout is logged and that layout pass is
 * abandoned rather than crashing.
 */
package com.quavitec.darkfusionlauncher.util;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentGridLayoutManager extends GridLayoutManager {


    public WrapContentGridLayoutManager(int resourceID) {
        super(com.quavitec.darkfusionlauncher.Launcher.instance, resourceID);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }
}
