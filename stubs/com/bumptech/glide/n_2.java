// Stand-in for Glide's RequestBuilder: A(model) = load(model), z(imageView) = into(imageView). Without the
// library it shows a Uri model directly with ImageView.setImageURI.
package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

import z2.a_2;

public final class n_2 extends a_2 {
    public Object model;

    public n_2(b_2 glide, p_2 requestManager, Class<?> resourceClass, Object context) {
    }

    public n_2 A(Object model) {
        this.model = model;
        return this;
    }

    public void z(ImageView imageView) {
        imageView.setImageURI((Uri) model);
    }
}
