// Stand-in for material's Chip as the app's copies of its internals reach it (R8 names): v = EMPTY_BOUNDS,
// a(chip) = close-icon bounds, c() = hasCloseIcon(), d = chip drawable, g = close-icon click listener,
// h = checked-change listener.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.chip.ChipDrawable;

public class Chip extends CheckBox {
    public static final Rect v = new Rect();
    public ChipDrawable d;
    public View.OnClickListener g;
    public CompoundButton.OnCheckedChangeListener h;

    public Chip(Context context) {
        super(context);
    }

    public static Rect a(Chip chip) {
        // Always empty here; material gives the close icon's bounds.
        return v;
    }

    public boolean c() {
        return d != null && d.O;
    }

    public CharSequence getCloseIconContentDescription() {
        return null;
    }
}
