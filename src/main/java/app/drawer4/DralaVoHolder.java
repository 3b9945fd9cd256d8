/*
 * Binds a DralaVoView to a DefaultAppAdapter and, at construction, makes a ColumnChangeHandler
 * built from this holder and the adapter the view's click listener.
 */
package app.drawer4;

import launcher.home.layout.BaseViewHolder;

import defaultapp.DefaultAppAdapter;

import app.hidden.ColumnChangeHandler;

public final class DralaVoHolder extends BaseViewHolder {
    public final DralaVoView slotView;
    public final DefaultAppAdapter adapter;

    public DralaVoHolder(DefaultAppAdapter adapter, DralaVoView itemView) {
        super(itemView);
        this.adapter=adapter;
        this.slotView=itemView;
        itemView.setOnClickListener(new ColumnChangeHandler(12, this, adapter));
    }
}
