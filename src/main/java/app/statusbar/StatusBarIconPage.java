/*
 * Builds the status bar icon colour settings panel: a scrollable column holding a wallpaper
 * preview with a mock status bar, a dark/light option toggle and an Apply button. createView reads
 * the launcher's current dark-icon state into darkIconsEnabled and pushes it into both the toggle
 * and the preview so they start in agreement. The toggle reports changes through a
 * ColorChangeListener that holds this page, and the Apply button's OptionClickListener with action
 * 2 writes darkIconsEnabled to preferences. The page registers itself as the launcher's back
 * handler, and both back and arrowIcon end up closing the panel.
 */
package app.statusbar;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.LauncherStatics;
import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;


import listeners.ColorChangeListener;

import app.callbacks.BackHandler;
import app.launcher.LauncherHelper;
import app.launcher.panel.SettingsPanel;

import java.io.File;

public final class StatusBarIconPage extends SettingsPanel implements BackHandler {
    public String accentColor3;
    public boolean darkIconsEnabled, invertPreview;
    public Bitmap previewBitmap;
    public StatusBarPreview previewView;
    public LinearLayout applyButton;

    public final View createView() {
        initialize();
        Launcher.lock.getClass();
        // Installed before any view is built; handleBack below answers by closing the panel and
        // returning true.
        Launcher.instance.backHandler = this;
        Launcher launcher = this.launcher;
        LinearLayout root = new LinearLayout(launcher);
        DrawSteps.setParamsAndOrientation(-1, -1, root, LinearLayout.VERTICAL);
        root.setPadding(0, topInset + rowHeight, 0, 0);
        this.root.addView(root);

        addSettingRow(launcher.getResources().getString(R.string.status_bar_icon_color));

        // This action-0 listener is replaced near the end of createView by an action-1 listener,
        // so it is not the one left on arrowIcon.
        OptionClickListener optionClickListener = new OptionClickListener(this, 0);
        arrowIcon.setOnClickListener(optionClickListener);

        darkIconsEnabled = Launcher.instance.isStatusBarDark();
        Launcher launcher2 = this.launcher;
        ScrollView view = new ScrollView(launcher2);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(view);

        Launcher launcher4 = this.launcher;
        LinearLayout panel = new LinearLayout(launcher4);
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        view.addView(panel);

        // The preview is 40% of the screen in each direction, and multiplying before dividing
        // keeps the integer result close. For example, a 1080 by 2340 screen gives 432 by 936.
        int previewWidth = (screenWidth * 40) / 100;
        int previewHeight = (screenHeight * 40) / 100;
        accentColor3 = Launcher.instance.getAccentColor();
        invertPreview = Launcher.instance.isLightStatusBar();
        Launcher launcher5 = this.launcher;

        RelativeLayout previewContainer = new RelativeLayout(launcher5);
        // The container spans the full screen width but only the preview's height, and the preview
        // is centred inside it over a translucent black fill.
        previewContainer.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, previewHeight));
        previewContainer.setBackgroundColor(Color.parseColor("#B3000000"));
        panel.addView(previewContainer);

        int wallpaperPath = Launcher.instance.getWallpaperNumber();
        int wallpaperFile = LauncherStatics.wallpaperDrawableId(wallpaperPath);
        previewBitmap = LauncherHelper.createWallpaperBitmap(wallpaperFile, previewWidth, previewHeight, -1);

        if (previewBitmap != null) {

            // For a light status bar the wallpaper is blurred, then scaled to previewWidth by
            // previewHeight so it still fits the preview bounds exactly.
            if (invertPreview) {
                Bitmap blurredBitmap = LauncherHelper.blurBitmapSmall(previewBitmap);
                this.previewBitmap = Bitmap.createScaledBitmap(blurredBitmap, previewWidth, previewHeight, false);
            }
            Launcher activity = this.launcher;
            Bitmap bitmap = this.previewBitmap;
            String accentColor = this.accentColor3;
            StatusBarPreview preview = new StatusBarPreview(activity);

            // The preview's fields are filled directly rather than through its constructor. Its
            // onDraw dereferences the paints, the rects and, on the first pass, sourceBitmap, so
            // none of these may be left null.
            preview.sourceBitmap = bitmap;
            preview.width = previewWidth;
            preview.height = previewHeight;
            // This hex only colours the preview's border stroke; the status icons follow
            // darkIcons, which is set through setStatusBarIconColor below.
            preview.iconColorHex = "FFFFFF";
            preview.accentColor = accentColor;
            // Inset is 3% and corner radius 10% of the preview width: a width of 432 gives an
            // inset of 12 (1296 / 100, truncated) and a radius of 43.2.
            preview.inset = (previewWidth * 3) / 100;
            preview.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            preview.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            preview.cornerRadius = previewWidth * 0.1f;
            preview.contentRect = new RectF();
            preview.textRect = new RectF();
            preview.batteryIcon = activity.getResources().getDrawable(R.drawable.battery_charge_90degree_rotated);
            preview.signalIcon = activity.getResources().getDrawable(R.drawable.signal_cellular);
            preview.wifiIcon = activity.getResources().getDrawable(R.drawable.wifi);

            this.previewView = preview;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(previewWidth, previewHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.previewView.setLayoutParams(layoutParams);
            this.previewView.setBackgroundColor(0);
        }
        // If the wallpaper bitmap was null, previewView is still unset here, so this call and the
        // colour call below are skipped.
        if (previewView != null) previewContainer.addView(previewView);
        Launcher launcher6 = this.launcher;
        StatusBarIconToggle view2 = new StatusBarIconToggle(launcher6);

        // The first value is used as the toggle's width, 95% of the screen, with a height of 20%
        // of the screen width; a 1080-pixel screen gives 1026 by 216.
        int radius = screenWidth * 95 / 100;

        int height = screenWidth * 20 / 100;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(radius, height);

        view2.setLayoutParams(params);
        params.setMargins(0, (margin * 3) / 2, 0, 0);
        panel.addView(view2);

        // Toggle and preview are seeded from the same flag so that the selected option and the
        // preview's icon colour match when the page opens.
        view2.setStatusBarIconDark(darkIconsEnabled);

        if (previewView != null) previewView.setStatusBarIconColor(darkIconsEnabled);

        ColorChangeListener listener = new ColorChangeListener(this, 14);
        view2.setOnStatusBarIconColorChange(listener);
        Launcher activity = this.launcher;
        Typeface font = this.typeface;
        int margin = this.margin;
        // The Apply button is a third of the screen wide and six margins tall.
        int width = screenWidth / 3;
        LinearLayout button = new LinearLayout(activity);
        this.applyButton = button;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(width, margin * 6);
        buttonParams.setMargins(margin, margin, margin * 2, margin);
        button.setLayoutParams(buttonParams);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.rounded_corner_green);
        // Action 2 falls to the listener's default branch, which saves darkIconsEnabled and
        // refreshes the status bar.
        button.setOnClickListener(new OptionClickListener(this, 2));
        String string = activity.getResources().getString(R.string.apply);

        LinearLayout buttonContent = new LinearLayout(activity);
        buttonContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        buttonContent.setOrientation(LinearLayout.HORIZONTAL);
        buttonContent.setGravity(Gravity.CENTER);
        button.addView(buttonContent);

        ImageView icon = new ImageView(activity);
        int iconSize = margin * 3;
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        icon.setLayoutParams(iconParams);
        icon.setImageResource(R.drawable.right_check);
        buttonContent.addView(icon);

        TextView label = new TextView(activity);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        labelParams.setMargins(margin / 2, 0, 0, 0);
        label.setLayoutParams(labelParams);
        label.setText(string);
        label.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        String primaryText = "ffffff";
        LauncherHelper.styleText(label, 12, textSize, primaryText, font, 1);
        buttonContent.addView(label);

        panel.addView(button);
        // Overrides the earlier action-0 listener; action 1 calls closePanel directly, the same
        // end result that handleBack reaches.
        arrowIcon.setOnClickListener(new OptionClickListener(this, 1));
        return this.root;
    }

    @Override
    public final boolean hasSavedState() {
        // Clears overlays as a side effect and always reports no saved state.
        LauncherHelper.clearOverlays();
        return false;
    }

    @Override
    public final boolean handleBack() {
        Launcher.lock.getClass();
        Launcher.instance.closePanel();
        return true;
    }
}
