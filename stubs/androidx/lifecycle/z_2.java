// Stand-in for androidx lifecycle's LiveData (R8 name z_2): a = data lock, f = pending data, k = NOT_SET,
// e = setValue.
package androidx.lifecycle;

public class z_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    /**
     * This stub only stores the value, while LiveData's setValue also requires the main thread and
     * notifies observers.
     */
    public void e(Object value) {
        this.value = value;
    }
}
