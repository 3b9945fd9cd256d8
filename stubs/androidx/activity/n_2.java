// Stand-in for androidx activity's ComponentActivity as the app's copies reach it (R8 names): n = its activity
// result registry.
package androidx.activity;

import android.app.Activity;

public abstract class n_2 extends Activity {
    /** The deferred super.onBackPressed() of its back-pressed dispatcher runnable. */
    public static void i(n_2 activity) {
        activity.onBackPressed();
    }

    public final androidx.activity.result.f_2 n = new androidx.activity.result.f_2();
}
