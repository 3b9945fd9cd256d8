// Stand-in for androidx fragment's FragmentManager (R8 name l0_2): S() = its saved state bundle.
package androidx.fragment.app;

import android.os.Bundle;

public class l0_2 {
    public Bundle S() {
        return new Bundle();
    }
}
