/*
 * Pairs a checkbox widget, set once at construction, with a touch target that callers may assign
 * later.
 */
package app.checkbox;

import touch.TouchTarget;

public final class CheckBoxHolder {
    public final com.google.android.material.checkbox.b_2 checkBox;
    public TouchTarget host;

   public CheckBoxHolder(com.google.android.material.checkbox.b_2 checkBox) {
        this.checkBox = checkBox;
    }
}
