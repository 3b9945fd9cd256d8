// Stand-in for Glide's RequestBuilder: A(model) = load(model), z(imageView) = into(imageView),
// y(target) = into(target). Without the library it shows a Uri model directly with ImageView.setImageURI,
// and hands a target the Uri's picture decoded through the ContentResolver (j = ready, b = failed).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

import z2.BaseRequestOptions;

public final class n_2 extends BaseRequestOptions {
    public Object model;
    public final Context context;

    /**
     * Ignores glide, requestManager and resourceClass.
     */
    public n_2(b_2 glide, p_2 requestManager, Class<?> resourceClass, Object context) {
        this.context = (Context) context;
    }

    public n_2 A(Object model) {
        this.model = model;
        return this;
    }

    public void z(ImageView imageView) {
        imageView.setImageURI((Uri) model);
    }

    public void y(a3.CustomTarget target) {
        Bitmap bitmap = null;
        // Decodes on the calling thread, unlike Glide, which loads in the background.
        try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // a picture that can't be read fails the load
        }
        if (bitmap != null) {
            target.onResourceReady(bitmap);
        } else {
            target.onLoadFailed(null);
        }
    }
}
