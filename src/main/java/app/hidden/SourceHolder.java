/*
 * Wraps one WallpaperCallback, fixed at construction, in a type implementing e_2.
 */
package app.hidden;

public final class SourceHolder implements com.google.android.gms.common.internal.e_2 {

    public final WallpaperCallback source;

    public SourceHolder(WallpaperCallback callback) {
        this.source = callback;
    }
}
