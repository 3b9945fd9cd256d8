// Stand-in for appcompat's AppCompatDelegateImpl as its copied helpers reach it: back handling and the action
// mode state (popup owner, window, hide runnable, bar view, fade animator, decor parent, mode, content parent).
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import actionmode.ActionModeSession;
import viewsupport.ViewAnimator;

public abstract class ActivityDelegate {
    public Object actionModeOwner;
    public Window window;
    public Runnable hideRunnable;
    public View actionModeView;
    public ViewAnimator fadeAnimator;
    public PageChangeHelper pageChangeHelper;
    public ActionModeSession actionMode;
    public ViewGroup contentParent;

    public abstract boolean onBackPressed();

    public void afterActionModeFinished() {}
}
