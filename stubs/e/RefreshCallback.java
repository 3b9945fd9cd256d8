// Stand-in for an R8-merged library class (an image-loader engine/cache holder) that cache.CacheFactory builds:
// only the constructor it calls.
package e;

public final class RefreshCallback {
    public final Object pool;
    public final Object source;
    public final Object cache;
    public final int size;

    public RefreshCallback(Object pool, Object source, Object cache, int size) {
        this.pool = pool;
        this.source = source;
        this.cache = cache;
        this.size = size;
    }
}
