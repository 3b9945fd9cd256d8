/*
 * Builds the folder colour settings screen: a dark preview strip holding two wallpaper-backed
 * mock-ups, a grid of colour choices, a transparency slider and an apply button. buildView reads
 * the stored folder colour, overlay alpha and blur flag from Launcher.instance into public fields.
 * It passes the same codes to IconPreview and FolderPreview, so both mock-ups draw one colour
 * choice. Each click or change listener is constructed with this page, whose public fields hold
 * the palette, both previews and the current codes. buildView also makes this page the launcher's
 * back handler.
 */
package app.colorpicker;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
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

import app.callbacks.BackHandler;
import app.launcher.LauncherHelper;
import app.launcher.panel.SettingsPanel;

import listeners.ColorChangeListener;

import java.util.ArrayList;

public final class FolderColorPage extends SettingsPanel implements BackHandler {
    /**
     * Palette of six-digit hex colours with no '#' and no alpha, indexed by grid cell id; each
     * buildView call appends the eleven entries again.
     */
    public final ArrayList colorCodes = new ArrayList<>();
    public IconPreview bottomPreview;
    public FolderPreview rowPreview;
    public LinearLayout applyButton;
    public Bitmap iconBitmap;
    /**
     * transparencyCode is the two-digit alpha and accentColor2 the six-digit colour split from the
     * stored folder colour; overlayColor2 is the alpha pair of the black overlay both previews
     * paint.
     */
    public String transparencyCode, accentColor2, overlayColor2;
    /**
     * Mirrors the folder blur setting; when set, both preview wallpaper bitmaps are blurred before
     * use.
     */
    public boolean invertIcon;

    @Override
    public final boolean handleBack() {
        // Hands the press to the launcher's own back navigation and returns true to report it as
        // handled.
        Launcher.instance.goBack();
        return true;
    }

    public final View buildView() {
        initialize();
        // Makes this page the launcher's back handler, so back presses arrive at handleBack.
        Launcher.instance.backHandler = this;
        // Eleven entries fill grid cells 0 to 10; cell 11 is the extra label cell and has no
        // palette entry.
        colorCodes.add("B2BEB5");
        colorCodes.add("7393B3");
        colorCodes.add("708090");
        colorCodes.add("E5E4E2");
        colorCodes.add("C0C0C0");
        colorCodes.add("848884");
        colorCodes.add("ffffff");
        colorCodes.add("424242");
        colorCodes.add("FF0000");
        colorCodes.add("FFCD02");
        colorCodes.add("0BD318");
        LinearLayout contentLayout = new LinearLayout(launcher);
        com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(-1, -1, contentLayout, LinearLayout.VERTICAL);
        contentLayout.setPadding(0, topInset + rowHeight, 0, 0);
        root.addView(contentLayout);
        addSettingRow(launcher.getResources().getString(R.string.dock_folder_color));
        // This mode 0 listener is replaced by a mode 1 listener near the end of buildView.
        arrowIcon.setOnClickListener(new FolderColorClickListener(this, 0));
        ScrollView scrollView = new ScrollView(launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        contentLayout.addView(scrollView);
        LinearLayout container = new LinearLayout(launcher);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        scrollView.addView(container);
        // PREVIEW
        int bitmapScale = 30, w = (screenWidth * bitmapScale) / 100, h = (screenHeight * bitmapScale) / 100;
        // The stored colour is split by position after its first character: characters 1–2 are the
        // alpha pair and 3–8 the colour, so "#80FF0000" gives transparencyCode "80" and
        // accentColor2 "FF0000".
        accentColor2 = Launcher.instance.getFolderColor().substring(3, 9);
        transparencyCode = Launcher.instance.getFolderColor().substring(1, 3);
        invertIcon = Launcher.instance.isFolderBlurEnabled();
        overlayColor2 = Launcher.instance.getFolderOverlay();
        invertIcon = Launcher.instance.isFolderBlurEnabled();
        RelativeLayout previewArea = new RelativeLayout(launcher);
        // The strip is full screen width and exactly one preview high, so both mock-ups fit in it
        // side by side.
        previewArea.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, h));
        previewArea.setBackgroundColor(Color.parseColor("#B3000000"));  //alpha 70 %
        container.addView(previewArea);
        //IconPreview
        int sideMargin1 = (screenWidth * 13) / 100, sideMargin2 = (screenWidth * 57) / 100;

        // Renders the current wallpaper at preview size; when the result is null, the preview
        // setup below is skipped.
        iconBitmap = LauncherHelper.createWallpaperBitmap(com.bumptech.glide.LauncherStatics.wallpaperDrawableId(Launcher.instance.getWallpaperNumber()), w, h, -1);
        if (iconBitmap != null) {
            // Blurs a small copy of the bitmap and scales it back to w×h, so the preview matches
            // the folder blur setting.
            if (invertIcon) {
                Bitmap src;
                src = LauncherHelper.blurBitmapSmall(iconBitmap);
                iconBitmap = Bitmap.createScaledBitmap(src, w, h, false);
            }
            // Passes white for the outline, 3 percent of w as the inset (9 pixels when w is 324)
            // and the split folder colour codes for the band.
            bottomPreview = IconPreview.createStrokedPreview(launcher, iconBitmap, w, h, "FFFFFF", overlayColor2, (w * 3) / 100, accentColor2, transparencyCode);
            RelativeLayout.LayoutParams ipGroup = new RelativeLayout.LayoutParams(w, h);
            // The rule only centres the preview vertically; its horizontal place comes from setX.
            ipGroup.addRule(RelativeLayout.CENTER_VERTICAL);
            bottomPreview.setX(sideMargin1);
            bottomPreview.setLayoutParams(ipGroup);
            bottomPreview.setBackgroundColor(Color.TRANSPARENT);
        }
        previewArea.addView(bottomPreview);
        // FolderPreview
        Bitmap iconBitmap2 = LauncherHelper.createWallpaperBitmap(com.bumptech.glide.LauncherStatics.wallpaperDrawableId(Launcher.instance.getWallpaperNumber()), w, h, -1);
        if (iconBitmap2 != null) {
            if (invertIcon) {
                Bitmap src;
                src = LauncherHelper.blurBitmapSmall(iconBitmap2);
                iconBitmap2 = Bitmap.createScaledBitmap(src, w, h, false);
            }
            rowPreview = FolderPreview.folderPreview(launcher, iconBitmap, w, h, "FFFFFF", overlayColor2, (w * 3) / 100, accentColor2, transparencyCode);
            RelativeLayout.LayoutParams preParam = new RelativeLayout.LayoutParams(w, h);
            preParam.addRule(RelativeLayout.CENTER_VERTICAL);
            rowPreview.setX(sideMargin2);
            rowPreview.setLayoutParams(preParam);
            rowPreview.setBackgroundColor(Color.TRANSPARENT);
        }
        previewArea.addView(rowPreview);
        RelativeLayout divider = new RelativeLayout(launcher);
        // A two-pixel grey line, moved down by translation rather than by a margin, so the layout
        // size does not change.
        divider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2));
        divider.setBackgroundColor(Color.parseColor("#8b8c8b"));
        divider.setY(margin * 2);
        container.addView(divider);


        ScrollView optionsScroll = new ScrollView(launcher);
        optionsScroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        optionsScroll.setY(margin * 4);
        // The grid width leaves two margins on each side; setX below supplies the left gap.
        int gridWidth = screenWidth - margin * 4;
        LinearLayout optionsLayout = new LinearLayout(launcher);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(gridWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        optionsLayout.setLayoutParams(layoutParam);
        optionsLayout.setX(margin * 2);
        layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        optionsScroll.addView(optionsLayout);


        TextView CustomiseOptions = new TextView(launcher);
        CustomiseOptions.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        CustomiseOptions.setText(launcher.getResources().getString(R.string.color_options) + ":");
        LauncherHelper.styleText(CustomiseOptions, 12, 0, titleTextColor, typeface, 0);
        optionsLayout.addView(CustomiseOptions);
        // Six cells per row, each holding an oval that is three margins smaller than the cell;
        // with gridWidth 1000 and margin 20, cellSize is 166 and each oval is 106 pixels across.
        int cellSize = (gridWidth / 6), padding = (cellSize - margin * 3);
        // Two rows of six give ids 0 to 11; ID keeps counting across both loops, so the second row
        // starts at 6.
        for (int j = 0, ID = 0; j < 2; j++) {
            LinearLayout colorRow = new LinearLayout(launcher);
            colorRow.setLayoutParams(new LinearLayout.LayoutParams(gridWidth, cellSize));
            optionsLayout.addView(colorRow);
            colorRow.setBackgroundColor(Color.TRANSPARENT);
            for (int k = 0; k < 6; k++) {
                // Copies the current id, so each cell's palette lookup and click listener use that
                // cell's own index.
                final int tempID = ID;

                RelativeLayout colorBorder = new RelativeLayout(launcher);
                colorBorder.setLayoutParams(new RelativeLayout.LayoutParams(cellSize, cellSize));
                colorBorder.setBackgroundColor(Color.TRANSPARENT);
                //to set colourOval
                RelativeLayout colorOval = new RelativeLayout(launcher);
                RelativeLayout.LayoutParams ovalLayout = new RelativeLayout.LayoutParams(padding, padding);
                ovalLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
                colorOval.setLayoutParams(ovalLayout);
                colorOval.setBackgroundColor(Color.TRANSPARENT);
                colorBorder.addView(colorOval);
                colorRow.addView(colorBorder);

                // The last cell shows a transparent oval with a white ring and the R.string.more
                // label instead of a palette colour.
                if (ID == 11) {
                    LauncherHelper.setOvalBackground(colorOval, "00000000", "ffffff", 1);
                    TextView colorPickerText = new TextView(launcher);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, cellSize);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    colorPickerText.setLayoutParams(lp);
                    colorPickerText.setText(launcher.getResources().getString(R.string.more));
                    colorPickerText.setGravity(Gravity.CENTER);
                    int dp5 = 10;
                    colorPickerText.setPadding(dp5, dp5, dp5, dp5);
                    LauncherHelper.styleText(colorPickerText, 12, textSize, titleTextColor, typeface, 0);
                    colorOval.addView(colorPickerText);

                } else {
                    // Ids 0 to 10 take their fill from colorCodes and get a black ring one eighth
                    // of a margin wide.
                    LauncherHelper.setOvalBackground(colorOval, (String) colorCodes.get(tempID), "000000", margin / 8);
                }
                // Every cell, the label cell included, reports its id to the option listener with
                // mode 0.
                colorOval.setOnClickListener(new OptionClickListener(this, tempID, 0));
                ID++;
            }
        }
        container.addView(optionsScroll);

        TransparencySlider slider = new TransparencySlider(launcher);
        // The slider is 95 percent of the screen wide and 20 percent of the screen width tall; it
        // starts at the stored alpha pair.
        int sideSpace = (screenWidth * 95) / 100, thumbSize = (screenWidth * 20) / 100;
        RelativeLayout.LayoutParams P = new RelativeLayout.LayoutParams(sideSpace, thumbSize);
        slider.setLayoutParams(P);
        P.setMargins(0, margin * 4, 0, 0);
        slider.setIconShapeValue(transparencyCode);
        slider.setOnDarknessChange(new ColorChangeListener(this, 9));
        container.addView(slider);
//-------------------------------------------------------BUTTON-----------------
        Launcher launcher = this.launcher;
        Typeface typeface = this.typeface;
        int margin = this.margin;
        // The button is a third of the screen wide and six margins tall.
        int buttonWidth = screenWidth / 3;
        applyButton = new LinearLayout(launcher);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(buttonWidth, margin * 6);
        buttonLayoutParams.setMargins(margin, margin, margin * 2, margin);
        applyButton.setLayoutParams(buttonLayoutParams);
        applyButton.setGravity(Gravity.CENTER);
        applyButton.setBackgroundResource(R.drawable.rounded_corner_green);
        applyButton.setOnClickListener(new FolderColorClickListener(this, 2));
        String applyText = launcher.getResources().getString(R.string.apply);
        LinearLayout leftPartButton = new LinearLayout(launcher);
        leftPartButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        leftPartButton.setOrientation(LinearLayout.HORIZONTAL);
        leftPartButton.setGravity(Gravity.CENTER);
        applyButton.addView(leftPartButton);
        ImageView icon = new ImageView(launcher);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(margin * 3, margin * 3);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        icon.setLayoutParams(iconParams);
        icon.setImageResource(R.drawable.right_check);
        leftPartButton.addView(icon);
        TextView disclaimerView = new TextView(launcher);
        RelativeLayout.LayoutParams disclaimerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        disclaimerParams.setMargins(margin / 2, 0, 0, 0);
        disclaimerView.setLayoutParams(disclaimerParams);
        disclaimerView.setText(applyText);
        disclaimerView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        LauncherHelper.styleText(disclaimerView, 12, textSize, "ffffff", typeface, 1);
        leftPartButton.addView(disclaimerView);
        container.addView(applyButton);
        // Replaces the mode 0 arrow listener set earlier, so once the page is built the arrow uses
        // mode 1.
        arrowIcon.setOnClickListener(new FolderColorClickListener(this, 1));
        return root;
    }

    @Override
    public final boolean hasSavedState() {
        return false;
    }
}
