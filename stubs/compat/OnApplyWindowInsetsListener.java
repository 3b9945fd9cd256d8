// Stand-in for androidx core's OnApplyWindowInsetsListener under the R8 types above.
package compat;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
