/*
 * Supplies RecyclerView rows that list languages, one LanguageEntry per item of the raw languages
 * list. Each row is a horizontal LinearLayout with a single TextView sized from the given width.
 * Binding sets the entry's name and stores the position as a tag under R.string.TAG_POSITION,
 * which LanguageViewHolder reads on click to look up the same entry.
 */
package ui.language;

import android.view.ViewGroup;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.BaseAdapter;
import launcher.home.layout.BaseViewHolder;

import java.util.ArrayList;

import app.launcher.LauncherPrefs;
import app.launcher.LauncherHelper;

public final class LanguageAdapter extends BaseAdapter {

    public final Context context;
    public final int itemSpacing;
    public final ArrayList languages;
    public final LauncherPrefs listener;
    public final android.graphics.Typeface typeface;
    public final int width;
    public final Activity activity;

    /**
     * launcher is the context used to build views, and launcher1 is the activity that
     * LanguageViewHolder finishes on failure.
     */
    public LanguageAdapter(Launcher launcher, Launcher launcher1, int i, int j, ArrayList arraylist, LauncherPrefs launcherPrefs, Typeface typeface)
    {
        context = launcher;
        activity = launcher1;
        width = i;
        itemSpacing = j;
        languages = arraylist;
        listener = launcherPrefs;
        this.typeface = typeface;
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup recyclerview, int viewType) {
        // k is a sixth of the width and j1 a sixtieth. With width 1080 they are 180 and 18, giving
        // row padding of 54 on the left and 18 elsewhere, a text box 864 by 117 (180 * 65 / 100),
        // and 9 px of side padding.
        int i = width;
        int k = i / 6;
        int j1 = i / 60;
        TextView aTextView;
        Context contextWrapper = context;
        LinearLayout layout = new LinearLayout(contextWrapper);
        layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(i, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(j1 * 3, j1, j1, j1);
        layout.setGravity(Gravity.LEFT);

        aTextView = new TextView(contextWrapper);
        aTextView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(i * 80 / 100, k * 65 / 100));
        aTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        int halfPadding = j1 / 2;
        aTextView.setPadding(halfPadding, 0, halfPadding, 0);
        LauncherHelper.styleText(aTextView, 16, itemSpacing, "ffffff", typeface, 0);
        // The TextView must stay the first child because LanguageViewHolder takes child 0 as its
        // title.
        layout.addView(aTextView);
        return new LanguageViewHolder(this, layout);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int index) {
        LanguageViewHolder vh = (LanguageViewHolder) viewHolder;
        // The holder's own position is used instead of index, and an out-of-range or NO_POSITION
        // (-1) row is left unbound with no tag.
        int pos = vh.getAdapterPosition();
        if (languages != null && pos >= 0 && pos < languages.size()) {
            String langName = ((LanguageEntry) languages.get(pos)).name;
            vh.titleView.setText(langName);

            Integer tag = pos;
            vh.itemView.setTag(R.string.TAG_POSITION, tag);
        }
    }
}
