// Stand-in for Glide's RequestManager: d = the Glide instance, e = the context, f = its lifecycle
// (c = addListener).
package com.bumptech.glide;

import android.content.Context;

public final class p_2 {
    public final b_2 d;
    public final Context e;
    public final Lifecycle f = new Lifecycle();

    public p_2(b_2 glide, Context context) {
        this.d = glide;
        this.e = context;
    }

    public static final class Lifecycle {
        /**
         * The listener is dropped here; Glide's lifecycle keeps and notifies it.
         */
        public void c(p_2 listener) {}
    }
}
