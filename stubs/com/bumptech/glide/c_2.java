// Stand-in for an R8-merged library base (material's TextAppearanceFontCallback: E = onFontRetrieved,
// D = onFontRetrievalFailed; also the side sheet's SheetDelegate base).
package com.bumptech.glide;

import android.graphics.Typeface;

public abstract class c_2 {
    public void E(Typeface typeface, boolean fontResolvedSynchronously) {}

    public void D(int reason) {}
}
