/*
 * Passes a row view to BaseViewHolder and offers a public SectionIndexView field that the
 * constructor leaves unset.
 */
package app.ui.sectionindex;

import android.view.View;

import launcher.home.layout.BaseViewHolder;

public final class SectionIndexHolder extends BaseViewHolder {
    public SectionIndexView sectionIndex;

    public SectionIndexHolder(View view) {
        super(view);
    }
}
