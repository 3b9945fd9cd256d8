/*
 * Builds a full-screen overlay from the launcher's cached screen size, insets and font settings.
 * init creates a padded container holding a header row with a square back icon and a stretching
 * title, and setTitle later fills and styles that title. Because init creates the title view, it
 * must run before setTitle, or title is still null.
 */
package app.panels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;
import app.listeners.RefreshCallback;

/**
 * A full-screen page with a header (back arrow and title) over a list area; LauncherHelper fills
 * the list (the selected gallery images). Back closes it.
 */
public final class ImageListPanel implements RefreshCallback {
    public final int kind;
    public Context context;
    public RelativeLayout container;
    public ImageView backButton;
    public TextView title;
    public View emptyView;
    public Typeface typeface;
    public int fontSizeOffset, headerHeight, margin, listHeight, buttonSize;

    public ImageListPanel(int kind) {
        this.kind = kind;
    }

    /** Builds the page and its header from the launcher's size and type settings. */
    public void init() {
        Launcher launcher = Launcher.instance;
        context = launcher;
        typeface = launcher.typeface;
        fontSizeOffset = launcher.fontSizeOffset;
        // Sizes scale with screen width: at 1080 px wide the header is 180 px and the margin 54
        // px.
        headerHeight = launcher.screenWidth / 6;
        margin = launcher.screenWidth / 20;
        // The insets are subtracted because the container's padding already uses them. On a 2340
        // px screen with insets of 80 and 40, a header of 180 and a margin of 54, the list gets
        // 1986 px.
        listHeight = launcher.screenHeight - launcher.topInset - launcher.bottomInset - headerHeight - margin;
        container = new RelativeLayout(context);
        container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        container.setBackgroundColor(Color.parseColor("#F0101010"));
        container.setPadding(0, launcher.topInset, 0, launcher.bottomInset);
        LinearLayout header = new LinearLayout(context);
        header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight));
        header.setGravity(Gravity.CENTER_VERTICAL);
        container.addView(header);
        backButton = new ImageView(context);
        // Padding of a third of the header on each side leaves the icon a third of the square: at
        // header 180 that is 60 px of padding on each side and 60 px of icon.
        int pad = headerHeight / 3;
        backButton.setLayoutParams(new LinearLayout.LayoutParams(headerHeight, headerHeight));
        backButton.setPadding(pad, pad, pad, pad);
        backButton.setImageResource(R.drawable.ic_back);
        header.addView(backButton);
        title = new TextView(context);
        // Zero width with weight 1 lets the title take all the header width the back button
        // leaves.
        title.setLayoutParams(new LinearLayout.LayoutParams(0, headerHeight, 1.0f));
        title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        header.addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
        // Styling is reapplied on every call: size 18, the cached fontSizeOffset, the hex
        // "FFFFFF", the cached typeface and bold go to LauncherHelper.styleText.
        LauncherHelper.styleText(title, 18, fontSizeOffset, "FFFFFF", typeface, Typeface.BOLD);
    }

    /** Back: the page closes. */
    @Override
    public void refresh() {
        LauncherHelper.resetOverlays();
    }
}
