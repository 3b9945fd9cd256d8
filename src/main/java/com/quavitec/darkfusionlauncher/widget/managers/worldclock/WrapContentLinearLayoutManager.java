/*
 * Linear layout manager built on the launcher's current instance, with the constructor argument
 * used as orientation and no reverse layout. It logs and drops an IndexOutOfBoundsException raised
 * while laying out children.
 */
package com.quavitec.darkfusionlauncher.widget.managers.worldclock;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(int resourceID) {
        super(com.quavitec.darkfusionlauncher.Launcher.instance, resourceID, false);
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
