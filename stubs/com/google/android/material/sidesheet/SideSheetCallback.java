// Stand-in for material's SideSheetCallback (the side sheet's slide listener).
package com.google.android.material.sidesheet;

import android.view.View;

public abstract class SideSheetCallback {
    public abstract void onSlide(View sheet, float slideOffset);
}
