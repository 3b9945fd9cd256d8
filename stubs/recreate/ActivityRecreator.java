// Stand-in for androidx core's ActivityRecreator reflection state. Left unresolved (null), so callers take the
// platform recreate() path.
package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Left null here, while androidx resolves these by reflection.
     */
    public static Class<?> activityThreadClass;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method performStopMethod;
    public static Method performStopLegacyMethod;
    public static Method relaunchMethod;

    private ActivityRecreator() {}
}
