/*
 * Holds an AppShortcutView for one recycled row; the adapter sets widget after construction.
 */
package app.drawer3;

import android.view.View;

import launcher.home.layout.BaseViewHolder;

public final class AppHolder extends BaseViewHolder {
    public AppShortcutView widget;

    public AppHolder(View itemView) {
        super(itemView);
    }
}
