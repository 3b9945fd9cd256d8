// Stand-in for androidx savedstate's SavedStateRegistry.SavedStateProvider.
package savedstate;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
