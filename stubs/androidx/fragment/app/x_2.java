// Stand-in for androidx fragment's FragmentActivity as the app's copies reach it (R8 names): v = fragment
// controller, w = lifecycle registry, l(manager) = markState(manager, CREATED) (true while a fragment changed).
package androidx.fragment.app;

import androidx.activity.n_2;

public abstract class x_2 extends n_2 {
    public static int A;
    public final Controller v = new Controller();
    public final Registry w = new Registry();

    public static boolean l(l0_2 manager) {
        // Always false; the real markState moves fragments to CREATED and reports changes.
        return false;
    }

    /** The fragment controller: b() = its fragment manager. */
    public static final class Controller {
        public l0_2 b() {
            return new l0_2();
        }
    }

    /** The lifecycle registry: f(event) = handleLifecycleEvent(event). */
    public static final class Registry {
        /**
         * Empty here, so the lifecycle state never moves.
         */
        public void f(androidx.lifecycle.Lifecycle.Event event) {}
    }
}
