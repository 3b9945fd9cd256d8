// Stand-in for Glide's RequestBuilder: i() = an option step (R8 name), into(view) = the target. Loads nothing.
package com.bumptech.glide;

import android.widget.ImageView;

public final class RequestBuilder {
    public final String url;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder i() {
        return this;
    }

    public void into(ImageView view) {}
}
