// Stand-in for an R8-merged library class (an LRU cache of the image loader) that cache.CacheFactory shares.
package s2;

public final class LruCache2 extends android.util.LruCache<Object, Object> {
    public LruCache2(int maxSize) {
        super(maxSize);
    }
}
