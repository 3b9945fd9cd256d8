// Stand-in for an R8-merged library class (an LRU cache of the image loader) that cache.CacheFactory shares.
package s2;

public final class ImageLruCache extends android.util.LruCache<Object, Object> {
    public ImageLruCache(int maxSize) {
        super(maxSize);
    }
}
