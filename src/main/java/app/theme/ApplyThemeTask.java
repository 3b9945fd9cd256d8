/*
 * Runs a theme colour change in three stages on an AsyncTask, sharing the panel's applying flag
 * and overlay with ThemeColorPanel and ThemeClickListener. onPreExecute, on the UI thread, shows a
 * centred progress box in the panel overlay and sets applying. doInBackground waits about a second
 * and then calls ThemeColorPanel.applyColor. onPostExecute clears applying and the overlay, then
 * either clears overlays (API 31 and up) or shows an "applied" notice whose OK button dismisses
 * it. Both branches end by calling Launcher's onThemeApplied.
 */
package app.theme;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.launcher.LauncherHelper;

import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

public final class ApplyThemeTask extends AsyncTask<Void, Void, Void>
{
    /**
     * Colour string passed unchanged to ThemeColorPanel.applyColor, which stores it as both theme
     * and wallpaper colour.
     */
    public final String color;
    public final ThemeColorPanel panel;

    public ApplyThemeTask(ThemeColorPanel panel1, String color)
    {
        super();
        panel = panel1;
        this.color = color;
    }

    @Override
    public Void doInBackground(Void... params)
    {
        try
        {
            // The pause runs on the worker thread before the change, so the progress box stays up
            // at least this long; an interrupt only cuts the wait short.
            Thread.sleep(1000L);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        try
        {
            // Exceptions from applyColor are printed and dropped, so onPostExecute still runs and
            // the notice still appears even if applyColor stopped partway.
            ThemeColorPanel.applyColor(panel, color);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void v)
    {
        super.onPostExecute(v);
        // From API 31 (Android 12) no notice is shown and overlays are simply cleared; below it
        // the progress box is replaced by a notice with an OK button.
        if (Build.VERSION.SDK_INT >= 31)
        {
            // Clearing applying lets handleBack close settings again and makes hasSavedState
            // return false.
            panel.applying = false;
            panel.overlay.removeAllViews();
            panel.overlay.setVisibility(android.view.View.VISIBLE);
            LauncherHelper.clearOverlays();
        } else
        {
            panel.applying = false;
            panel.overlay.removeAllViews();
            panel.overlay.setVisibility(android.view.View.VISIBLE);
            ViewGroup viewgroup = panel.overlay;
            String s = panel.launcher.getResources().getString(R.string.theme_color_applied);
            int width = panel.screenWidth;
            // Integer division throughout: for screenWidth 1080, unit 27, inset 108, box 972 x
            // 486, button height 121 (972/8 rounds down), button width 486 - 121 = 365.
            int unit = width / 40;
            int inset = unit * 4;
            int boxWidth = width - inset;
            int boxHeight = boxWidth / 2;
            int buttonHeight = boxWidth / 8;
            int buttonWidth = boxHeight - buttonHeight;
            RelativeLayout box = new RelativeLayout(panel.launcher);
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(boxWidth, boxHeight);
            layoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);
            box.setLayoutParams(layoutparams);
            box.setClickable(true);
            box.setBackgroundColor(Color.parseColor("#" + panel.rowColor));
            LauncherHelper.setCornerBackground(box, panel.rowColor, panel.titleTextColor, panel.margin / 5, 0);
            TextView message = new TextView(panel.launcher);
            ViewGroup.MarginLayoutParams layoutparams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutparams1.setMargins(unit * 2, inset, unit * 2, unit);
            message.setLayoutParams(layoutparams1);
            message.setText(s);
            message.setGravity(Gravity.CENTER);
            LauncherHelper.styleText(message, 16, panel.textSize, panel.titleTextColor, panel.typeface, 1);
            message.setMaxLines(0x7fffffff);
            box.addView(message);
            RelativeLayout spacer = new RelativeLayout(panel.launcher);
            RelativeLayout.LayoutParams spacerParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
            spacer.setLayoutParams(spacerParams);
            spacerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            spacer.setBackgroundColor(0);
            // (972 - 365) / 2 = 303.5 px for the numbers above; the spacer and OK button share
            // this x, so the button is horizontally centred.
            float buttonX = boxWidth / 2.0F - buttonWidth / 2.0F;
            spacer.setX(buttonX);
            spacer.setY(boxHeight / 6);
            box.addView(spacer);
            TextView okButton = new TextView(panel.launcher);
            okButton.setLayoutParams(new RelativeLayout.LayoutParams(buttonWidth, buttonHeight));
            okButton.setText(panel.launcher.getResources().getString(R.string.ok));
            okButton.setGravity(Gravity.CENTER);
            okButton.setBackgroundResource(R.drawable.rounded_corner_green);
            // The button's y comes from its width, not the box height: width 365 and margin 20 put
            // it at 305 px.
            okButton.setY(buttonWidth - panel.margin * 3);
            okButton.setX(buttonX);
            LauncherHelper.styleText(okButton, 15, panel.textSize, panel.titleTextColor, panel.typeface, 1);
            box.addView(okButton);
            // Action 2 falls to ThemeClickListener's default branch, which hides the overlay and
            // clears overlays.
            okButton.setOnClickListener(new ThemeClickListener(panel, 2));
            viewgroup.addView(box);
        }
        Launcher.instance.onThemeApplied();
    }

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
        int width = panel.screenWidth;
        // Same 972-wide box as the notice on a 1080 screen, but taller: 972/5 + 486 = 194 + 486 =
        // 680.
        int boxWidth = width - width / 40 * 4;
        int halfWidth = boxWidth / 2;
        int boxHeight = boxWidth / 5 + halfWidth;
        RelativeLayout box = new RelativeLayout(panel.launcher);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(boxWidth, boxHeight);
        layoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        box.setLayoutParams(layoutparams);
        box.setClickable(true);
        box.setBackgroundColor(Color.parseColor("#" + panel.rowColor));
        LauncherHelper.setCornerBackground(box, panel.rowColor, panel.titleTextColor, panel.margin / 5, 0);
        ProgressBar progressBar = new ProgressBar(panel.launcher);
        int barSize = panel.screenWidth / 6;
        RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams(barSize, barSize);
        layoutparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Builds "#" + titleTextColor for the spinner tint, the same prefixing used when rowColor
        // is parsed above.
        progressBar.getIndeterminateDrawable().setColorFilter(DrawSteps.appendHexAndParse(new StringBuilder("#"), panel.titleTextColor), PorterDuff.Mode.MULTIPLY);
        progressBar.setLayoutParams(layoutparams1);
        // The spinner is raised by screenWidth/12 and the label lowered by the same amount plus
        // margin, so the two straddle the box's centre without overlapping: -90 and 90 + margin
        // for 1080.
        progressBar.setY(-panel.screenWidth / 12.0F);
        box.addView(progressBar);
        TextView label = new TextView(panel.launcher);
        RelativeLayout.LayoutParams layoutparams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutparams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        label.setLayoutParams(layoutparams2);
        DrawSteps.setTextFromRes(panel.launcher, R.string.applying_themecolor, label);
        LauncherHelper.styleText(label, 16, panel.textSize, panel.titleTextColor, panel.typeface, 1);
        label.setGravity(Gravity.CENTER);
        label.setY(panel.screenWidth / 12.0F + panel.margin);
        box.addView(label);
        // applying is set only after the overlay is shown; while it is true, back presses are
        // swallowed and hasSavedState keeps the overlay.
        panel.showOverlay(box);
        panel.applying = true;
    }
}
