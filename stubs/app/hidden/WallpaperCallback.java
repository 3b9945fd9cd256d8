// Stand-in for an R8-renamed Google Play services callback held by app.hidden.SourceHolder
// (the common.internal `e` implementation's source); no member of it is called.
package app.hidden;

public final class WallpaperCallback {
}
