// Stand-in for Glide's CustomTarget (R8 names): b(errorDrawable) = onLoadFailed,
// g(placeholder) = onLoadCleared, j(resource) = onResourceReady.
package a3;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget {
    public abstract void b(Drawable errorDrawable);

    public abstract void g(Drawable placeholder);

    public abstract void j(Object resource);
}
