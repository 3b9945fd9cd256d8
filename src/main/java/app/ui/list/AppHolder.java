/*
 * Recycler holder that keeps its AppIconView and adapter and passes the view a ColumnChangeHandler
 * built from 13, itself and the adapter as its click handler.
 */
package app.ui.list;

import launcher.home.layout.BaseViewHolder;

import app.hidden.ColumnChangeHandler;

public final class AppHolder extends BaseViewHolder {

    public final AppIconView view;
    public final AppListAdapter adapter;

    public AppHolder(AppListAdapter adapter, AppIconView view) {
        super(view);
        this.adapter = adapter;
        this.view = view;
        view.setOnClickListener(new ColumnChangeHandler(13, this, adapter));
    }
}
