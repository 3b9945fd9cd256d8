// Stand-in for androidx activity's ComponentActivity as the app's copies reach it (R8 names): n = its activity
// result registry.
package androidx.activity;

import android.app.Activity;

public abstract class n_2 extends Activity {
    public final androidx.activity.result.f_2 n = new androidx.activity.result.f_2();
}
