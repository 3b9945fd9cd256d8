/*
 * Linear layout manager that uses the launcher's current instance as its context, takes the given
 * orientation and never reverses the layout. It catches an IndexOutOfBoundsException thrown during
 * a layout pass and logs it instead of crashing.
 */
package com.quavitec.darkfusionlauncher.musicplayer;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(int rv_recyclerview) {
        super(com.quavitec.darkfusionlauncher.Launcher.instance, rv_recyclerview, false);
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
