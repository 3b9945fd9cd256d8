/*
 * A LinkedHashMap that caps its size at cacheConfig.a and records each evicted entry in
 * cacheConfig.f. LinkedHashMap calls removeEldestEntry after each insertion. The default
 * constructor keeps insertion order, so the eldest entry is the first one inserted.
 */
package cache2;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzk;
import com.google.android.gms.ads.nonagon.signalgeneration.zzl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
    public final zzl cacheConfig;

    public LruCache(zzl cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Locks on the shared config so the size check and the append to f run under one lock.
        // With a limit of 3, a fourth put records the eldest key and its zzb value, then returns
        // true so the map removes that entry.
        synchronized (this.cacheConfig) {
            int size = size();
            zzl cacheConfig = this.cacheConfig;
            if (size > cacheConfig.a) {
                cacheConfig.f.add(new Pair(eldest.getKey(), ((zzk) eldest.getValue()).zzb));
                return size() > this.cacheConfig.a;
            }
            return false;
        }
    }
}
