/*
 * Holds one wallpaper tile's views and, when the tile is tapped, builds a full-screen panel for
 * applying that wallpaper. onClick reads the wallpaper number from the tile's tag, creates and
 * initializes a WallpaperPanel, registers it as the launcher's backHandler and shows the panel. It
 * then fills the panel's root with a title row, a preview, a blur toggle, a darkness picker and an
 * apply button, and hands the root to LauncherHelper.showOverlayView. Panel fields set here, such
 * as wallpaperDarkness, blurApplied and container, are shared with the listeners attached to those
 * views.
 */
package app.wallpaper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.BaseViewHolder;
import listeners.ColorChangeListener;

import app.launcher.LauncherHelper;

public final class WallpaperViewHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Set by WallpaperAdapter.onCreateViewHolder right after construction, not by the constructor.
     */
    public ImageView preview;
    public TextView label;

    @Override
    public final void onClick(View view) {
        WallpaperPanel wallpaperPanel;
        // The tag is cast and unboxed, so a tile without an Integer TAG_WALLPAPER_NUMBER throws
        // here.
        int wallpaperNumber = (Integer) view.getTag(R.string.TAG_WALLPAPER_NUMBER);

        wallpaperPanel = new WallpaperPanel();
        wallpaperPanel.locked = false;
        wallpaperPanel.wallpaperId = wallpaperNumber;
        // initialize() runs before any panel field read below, such as launcher, root or
        // screenWidth.
        wallpaperPanel.initialize();

        Launcher launcher = Launcher.instance;
        launcher.backHandler = wallpaperPanel;
        launcher.getWallpaperNumber();

        Launcher.instance.showPanel();

        LinearLayout mainLayout = new LinearLayout(wallpaperPanel.launcher);
        com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mainLayout, LinearLayout.VERTICAL);
        // The top padding is topInset + rowHeight, so the scroll content starts below that band.
        mainLayout.setPadding(0, wallpaperPanel.topInset + wallpaperPanel.rowHeight, 0, 0);
        wallpaperPanel.root.addView(mainLayout);

        wallpaperPanel.addSettingRow(wallpaperPanel.launcher.getResources().getString(R.string.apply_wallpaper) + " " + wallpaperNumber);
        wallpaperPanel.arrowIcon.setOnClickListener(new OptionClickListener(wallpaperPanel, 0));

        ScrollView scrollView = new ScrollView(wallpaperPanel.launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mainLayout.addView(scrollView);

        LinearLayout wallpaperLayout = new LinearLayout(wallpaperPanel.launcher);
        wallpaperLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wallpaperLayout.setOrientation(LinearLayout.VERTICAL);
        wallpaperLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        scrollView.addView(wallpaperLayout);

        // The preview is 32% of the screen in each direction; a screen 1080 px wide gives 345 px
        // after truncation.
        int previewWidth = 32 * wallpaperPanel.screenWidth / 100;
        int previewHeight = 32 * wallpaperPanel.screenHeight / 100;

        // Saved darkness and blur state are only reused when this tile is the current wallpaper; any
        // other tile starts from "00" with blur off.
        if (Launcher.instance.getWallpaperNumber() == wallpaperNumber) {
            wallpaperPanel.wallpaperDarkness = Launcher.instance.getWallpaperDarkness();
            wallpaperPanel.blurApplied = Launcher.instance.isBlurApplied();
        } else {
            wallpaperPanel.wallpaperDarkness = "00";
            wallpaperPanel.blurApplied = false;
        }

        RelativeLayout previewContainer = new RelativeLayout(wallpaperPanel.launcher);
        previewContainer.setLayoutParams(new RelativeLayout.LayoutParams(wallpaperPanel.screenWidth, previewHeight));
        previewContainer.setBackgroundColor(Color.parseColor("#B3000000"));
        wallpaperLayout.addView(previewContainer);

        View wallpaperImage = wallpaperPanel.createPreview(previewWidth, previewHeight);
        // createPreview can return null, in which case the container stays empty.
        if (wallpaperImage != null) {
            previewContainer.addView(wallpaperImage);
        }

        BlurToggleView blurView = new BlurToggleView(wallpaperPanel.launcher);

        ViewGroup.MarginLayoutParams blurParams = new RelativeLayout.LayoutParams(wallpaperPanel.screenWidth * 95 / 100, wallpaperPanel.screenWidth * 20 / 100);
        blurParams.setMargins(0, LauncherHelper.dpToPx(20.0F), 0, 0);
        blurView.setLayoutParams(blurParams);

        wallpaperLayout.addView(blurView);

        // The listener is given the panel, the preview container and the preview size, which is
        // all it receives for acting on the preview when blur is toggled.
        androidx.activity.result.WallpaperBlurListener blurListener = new androidx.activity.result.WallpaperBlurListener();
        blurListener.panel = wallpaperPanel;
        blurListener.previewContainer = previewContainer;
        blurListener.previewWidth = previewWidth;
        blurListener.previewHeight = previewHeight;

        blurView.setOnBlurEffectChange(blurListener);
        // setBlur only sets the initial state and redraws; it does not notify the listener, so
        // attaching the listener first does not run it for the initial state.
        blurView.setBlur(wallpaperPanel.blurApplied);

        DarknessPickerView darknessView = new DarknessPickerView(wallpaperPanel.launcher);

        ViewGroup.MarginLayoutParams darknessParams = new RelativeLayout.LayoutParams(wallpaperPanel.screenWidth * 95 / 100, wallpaperPanel.screenWidth * 20 / 100);
        darknessView.setLayoutParams(darknessParams);

        // These margins are set after setLayoutParams but still take effect, because the view
        // holds this same params object and reads it at layout time.
        darknessParams.setMargins(0, wallpaperPanel.margin * 3 / 2, 0, 0);
        wallpaperLayout.addView(darknessView);
        darknessView.setIconShapeValue(wallpaperPanel.wallpaperDarkness);
        // The picker starts from the wallpaperDarkness chosen above, and changes go to a
        // ColorChangeListener built with the panel and 15.
        darknessView.setOnDarknessChange(new ColorChangeListener(wallpaperPanel, 15));

        LinearLayout buttonsLayout = new LinearLayout(wallpaperPanel.launcher);
        buttonsLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 11 * wallpaperPanel.margin));
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER);
        wallpaperLayout.addView(buttonsLayout);

        int margin = wallpaperPanel.margin;
        // The apply button is 70% of the screen width and six margins tall; with a margin of 10
        // its height is 60 px.
        int buttonWidth = 70 * wallpaperPanel.screenWidth / 100;

        wallpaperPanel.container = new LinearLayout(wallpaperPanel.launcher);

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, margin * 6);
        buttonParams.setMargins(margin, margin, margin * 2, margin);
        wallpaperPanel.container.setLayoutParams(buttonParams);
        wallpaperPanel.container.setGravity(Gravity.CENTER);
        wallpaperPanel.container.setBackgroundResource(R.drawable.rounded_corner_green);
        wallpaperPanel.container.setOnClickListener(new OptionClickListener(wallpaperPanel, 2));

        wallpaperPanel.addOptionRow(wallpaperPanel.launcher, wallpaperPanel.typeface, wallpaperPanel.margin, wallpaperPanel.launcher.getResources().getString(R.string.apply));

        buttonsLayout.addView(wallpaperPanel.container);

        // arrowIcon is read again after addOptionRow. Where it is the same view as at the title
        // row, this replaces the option 0 listener, since a View keeps only one click listener.
        wallpaperPanel.arrowIcon.setOnClickListener(new OptionClickListener(wallpaperPanel, 1));

        LauncherHelper.showOverlayView(wallpaperPanel.root, "APPLY_WALLPAPER");
    }

    public WallpaperViewHolder(View view) {
        super(view);
    }
}
