/*
 * Builds each RefreshCallback around a fresh BitmapPool of the given size and the one static
 * ImageLruCache that all callbacks share.
 */
package cache;

import e.RefreshCallback;
import g0.BitmapPool;
import s2.ImageLruCache;

public abstract class CacheFactory {

  public static final ImageLruCache sharedCache = new ImageLruCache(16);

  public static RefreshCallback create(int maxSize, TimeZoneItem worldTimeZone) {
    return new RefreshCallback(new BitmapPool(maxSize), worldTimeZone, sharedCache, 16);
  }
}
