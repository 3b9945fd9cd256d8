// Stand-in for Glide's entry point: get(context).getRequestManagerRetriever().get(context) = a request manager.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private static final Glide INSTANCE = new Glide();
    private final RequestManagerRetriever retriever = new RequestManagerRetriever();

    public static Glide get(Context context) {
        return INSTANCE;
    }

    public RequestManagerRetriever getRequestManagerRetriever() {
        return retriever;
    }
}
