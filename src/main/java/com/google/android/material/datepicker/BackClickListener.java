/*
 * Click listener that sends every tap on its view to the page's handleBack, whatever kind number
 * it was built with.
 */
package com.google.android.material.datepicker;

import android.view.View;

import app.callbacks.BackHandler;

/**
 * The app's click listener, filed in material's package: a tap goes back out of the page it
 * was set on (kind 4: the screen-timeout panel's dim backdrop; kind 5: the item colour page's arrow).
 */
public final class BackClickListener implements View.OnClickListener {
    public final BackHandler page;
    public final int kind;

    public BackClickListener(BackHandler page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The boolean that handleBack returns is not used here.
        page.handleBack();
    }
}
