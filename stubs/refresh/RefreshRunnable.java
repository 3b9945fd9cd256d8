// Stand-in for a Google Play services internal runnable (R8-renamed) that app.hidden.ColumnChangeHandler
// (kind 1) pairs with its dialog; only its lifecycle callback is read.
package refresh;

public final class RefreshRunnable {
    public Object callback;
}
