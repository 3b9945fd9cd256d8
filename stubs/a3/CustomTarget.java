// Stand-in for Glide's CustomTarget.
package a3;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget {
    public abstract void onLoadFailed(Drawable errorDrawable);

    public abstract void onLoadCleared(Drawable placeholder);

    /**
     * Takes no transition argument, unlike Glide's onResourceReady.
     */
    public abstract void onResourceReady(Object resource);
}
