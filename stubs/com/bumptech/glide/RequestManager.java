// Stand-in for Glide's RequestManager: load(url) starts a request. This build fetches nothing from the network, so
// the target keeps what it shows.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
