package app.worldclock.ui;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Rows of the time-zone picker: each zone ID with the current time in that zone. listType is the
 * picker kind given by the listener that opened the page.
 */
public final class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.Holder> {
    /**
     * Raw list: every element must be a TimeZoneItem, or binding throws ClassCastException.
     */
    public final ArrayList items;
    /**
     * Stored only; binding and layout here do not read it.
     */
    public final int listType;

    public TimeZoneAdapter(ArrayList items, int listType) {
        this.items = items;
        this.listType = listType;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView label;

        public Holder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        label.setTextColor(Color.WHITE);
        // 16 dp sideways and 8 dp vertically: density 2.0 gives 32 and 16 px.
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad / 2, pad, pad / 2);
        return new Holder(label);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TimeZoneItem item = (TimeZoneItem) items.get(position);
        // A new formatter is made on each bind because it carries the row's zone. The time is
        // taken at bind, so it changes only when the row is bound again.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        format.setTimeZone(item.getTimeZone());
        // Example: "Europe/Paris  14:05", with two spaces between zone and time.
        holder.label.setText(item.zoneId + "  " + format.format(new Date()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
