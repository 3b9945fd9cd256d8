// Stand-in for an R8-merged library class (the cache key source that cache.CacheFactory passes through).
package cache;

public final class TimeZoneItem {
}
