package app.launcher;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * MemoryCache for loaded Bitmap
 */
public final class BitmapLruCache extends LruCache {

    /**
     * Constructor
     *
     * @param maxSize Integer
     */
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Size of a cached bitmap in kilobytes; the key is unused
     */
    @Override
    public final int sizeOf(Object key, Object bitmap) {
        // Sizes are in kilobytes, so maxSize is too; a bitmap under 1 KB counts as 0 and is never
        // evicted for size.
        Bitmap bmp = (Bitmap) bitmap;
        return bmp.getRowBytes() * bmp.getHeight() / 1024;
    }
}
