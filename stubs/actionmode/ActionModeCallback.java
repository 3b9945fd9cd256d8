// Stand-in for appcompat's ActionMode.Callback (R8-merged name).
package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.menu.p_2;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeSession mode, MenuItem item);
    boolean onCreateActionMode(ActionModeSession mode, p_2 menu);
    void onDestroyActionMode(ActionModeSession mode);
    boolean onPrepareActionMode(ActionModeSession mode, p_2 menu);
}
