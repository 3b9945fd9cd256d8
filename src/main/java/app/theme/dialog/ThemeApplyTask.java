/*
 * Switches to another theme number in three steps around a background write. On the UI thread it
 * stops any playing media, marks the dialog as applying and shows a modal progress popup. The
 * worker thread then stores the theme number through LauncherHelper.setThemeNumber. Back on the UI
 * thread it clears the flag, removes overlays and reloads the launcher. While applying is true,
 * the dialog ignores back and dismiss.
 */
package app.theme.dialog;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;

public final class ThemeApplyTask extends AsyncTask<Void, Void, Void> {

    public final ThemeSettingsDialog owner;
    public final int themeNo;

    public ThemeApplyTask(ThemeSettingsDialog owner, int themeNo) {
        this.owner = owner;
        this.themeNo = themeNo;
    }

    @Override
    public final Void doInBackground(Void[] unused) {
        LauncherHelper.setThemeNumber(themeNo, owner.prefs);
        return null;
    }

    @Override
    public final void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        // applying must be cleared here, since the dialog's back and dismiss handlers ignore input
        // while it is set.
        owner.applying = false;
        owner.hide();
        // Removes the progress overlay shown in onPreExecute before the reload.
        LauncherHelper.clearOverlays();
        Launcher.instance.reload();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        MediaPlayer player = AppContext.getInstance().dataManager.mediaPlayer;
        if (player != null && player.isPlaying())
            AppContext.getInstance().dataManager.stop();
        owner.applying = true;
        owner.hide();
        RelativeLayout overlay = new RelativeLayout(owner.launcher);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(rlp);
        overlay.setBackgroundColor(Color.parseColor("#B9000000"));
        // Action 5 has no case in ThemeDialogClickListener, so taps on the dim area are consumed
        // and do nothing, and the popup stays up until the task finishes.
        overlay.setOnClickListener(new ThemeDialogClickListener(owner, 5));
        int w = owner.screenWidth;
        // The popup width leaves about a tenth of the screen as margin; for w = 1080, w/40*4 =
        // 108, so the width is 972 and the height is 486 + 194 = 680.
        int popupWidth = w - w / 40 * 4;
        int h2 = popupWidth / 2;
        int height = h2 + popupWidth / 5;
        RelativeLayout popup = new RelativeLayout(owner.launcher);
        RelativeLayout.LayoutParams rlpp = new RelativeLayout.LayoutParams(popupWidth, height);
        rlpp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rlpp.addRule(RelativeLayout.CENTER_VERTICAL);
        popup.setLayoutParams(rlpp);
        rlpp.setMargins(0, 0, 0, owner.bottomInset);
        // The popup is clickable so taps on it are not passed to the overlay behind it.
        popup.setClickable(true);
        popup.setBackgroundColor(Color.parseColor("#" + owner.rowColor));
        LauncherHelper.setCornerBackground(popup, owner.panelColor, "FFFFFF", 0, owner.margin * 3);
        overlay.addView(popup);
        ProgressBar progressBar = new ProgressBar(owner.launcher);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                owner.screenWidth / 6, owner.screenWidth / 6);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        int theme = Color.parseColor("#" + owner.titleTextColor);
        progressBar
                .getIndeterminateDrawable()
                .setColorFilter((theme), PorterDuff.Mode.MULTIPLY);
        progressBar.setLayoutParams(params);
        // The spinner moves up and the label moves down by screenWidth/12 from the center, which
        // stacks them; the label also gets a further gap of margin.
        progressBar.setY(-owner.screenWidth / 12);
        popup.addView(progressBar);
        TextView text = new TextView(owner.launcher);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        text.setLayoutParams(params);
        text.setText(owner.launcher.getResources().getString(R.string.applying));
        text.setTextColor(Color.parseColor("#" + owner.titleTextColor));
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16F);
        text.setY((float) owner.screenWidth / 12F + (float) owner.margin);
        popup.addView(text);
        owner.showOverlay(overlay);
    }
}
