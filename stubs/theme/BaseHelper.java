// Stand-in for material's MaterialAttributes (resolveBoolean) under the name the elevation copy uses.
package theme;

import android.content.Context;
import android.util.TypedValue;

public final class BaseHelper {
    private BaseHelper() {}

    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
