// Stand-in for androidx lifecycle's ProcessLifecycleOwner (lifecycle-process): l = the shared owner, d started count,
// e resumed count, f pause sent, g stop sent, i its registry (f = handleLifecycleEvent).
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner l = new ProcessLifecycleOwner();
    public int d;
    public int e;
    public boolean f = true;
    public boolean g = true;
    public final Registry i = new Registry();

    public static final class Registry {
        public Lifecycle.Event state;

        public void f(Lifecycle.Event event) {
            // Only records the event; the real registry also moves state and notifies observers.
            state = event;
        }
    }
}
