/*
 * Consumes only the keyboard's search action and returns false for every other action; it starts
 * no search itself.
 */
package f6;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public SearchEditorActionListener() {}

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        return actionId == 3;
    }
}
