/*
 * Wraps one AppCellView as a list view holder, keeping the adapter that created it and giving the
 * cell a ColumnChangeHandler click listener built from this holder and that adapter.
 */
package app.drawer;

import app.hidden.ColumnChangeHandler;

import launcher.home.layout.BaseViewHolder;

import app.ui.list.AppListAdapter;

public final class AppCellHolder extends BaseViewHolder {
    
    public final AppListAdapter adapter;
    public final AppCellView cell;
    
    public AppCellHolder(AppListAdapter adapter, AppCellView cellView) {
        super(cellView);
        this.adapter = adapter;
        cell = cellView;
        cell.setOnClickListener(
        new ColumnChangeHandler(14,
        AppCellHolder.this, adapter));
    }
    
}
