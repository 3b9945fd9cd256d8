// Stand-in for material TextInputLayout's DropdownMenuEndIconDelegate: its text view, icon state and popup flag.
package fieldicons;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void updateIcon(boolean showing) {}
}
