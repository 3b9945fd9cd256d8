/*
 * View holder for an AppCellView; its clicks go to a ColumnChangeHandler built with 15, this
 * holder and the adapter.
 */
package app.searchbox;

import app.drawer.AppCellView;

import app.hidden.ColumnChangeHandler;

import app.ui.list.AppListAdapter;

import launcher.home.layout.BaseViewHolder;

public final class SearchBoxButtonHolder  extends BaseViewHolder {
    public final AppListAdapter clickHandler;
    public final AppCellView button;

    public SearchBoxButtonHolder(AppListAdapter clickHandler, AppCellView button) {
        super(button);
        this.clickHandler = clickHandler;
        this.button = button;
        this.button.setOnClickListener(new ColumnChangeHandler(15, this, clickHandler));
    }
}
