// Stand-in for Glide's entry point as the app calls it by obfuscated names: b_2.a(context) = Glide.get,
// .h = its request-manager retriever, .b(context) = RequestManagerRetriever.get (= Glide.with(context)).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public final b_2 h = this;

    /**
     * Each call returns a new instance here, while Glide.get always returns one shared instance.
     */
    public static b_2 a(Context context) {
        return new b_2();
    }

    public p_2 b(Context context) {
        return new p_2(this, context);
    }
}
