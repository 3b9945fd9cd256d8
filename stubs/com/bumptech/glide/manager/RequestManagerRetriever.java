// Stand-in for Glide's RequestManagerRetriever: get(context) = the context's request manager.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    public RequestManager get(Context context) {
        return new RequestManager(context);
    }
}
