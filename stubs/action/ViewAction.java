// Stand-in for androidx core's AccessibilityViewCommand (R8-merged name): perform the command on a view.
package action;

import android.view.View;

public interface ViewAction {
    boolean perform(View view);
}
