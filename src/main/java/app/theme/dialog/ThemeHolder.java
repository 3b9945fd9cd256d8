/*
 * Opens the full-screen apply-theme screen when a theme card is tapped. onClick reads the theme
 * number from the tapped view's tag, creates and initializes a ThemeSettingsDialog, makes it the
 * launcher's backHandler, and fills its root with a header row, a large preview from the same
 * "ss/theme<n>.jpg" asset the list uses, a divider and an apply button. The header arrow and the
 * apply button get ThemeDialogClickListener with 0 and 1 respectively. It then shows the dialog's
 * root as an overlay named "APPLY_THEME"; titleView and imageView are assigned by ThemeAdapter.
 */
package app.theme.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.io.IOException;
import java.io.InputStream;

import app.launcher.LauncherHelper;
import app.launcher.RsaStringDecryptor;
import launcher.home.layout.BaseViewHolder;

public final class ThemeHolder extends BaseViewHolder implements View.OnClickListener {
    public TextView titleView;
    public ImageView imageView;
    
    @Override
    public final void onClick(View v) {
        
        // Open views are closed before the dialog is built and again just before the overlay is
        // shown.
        Launcher.instance.closeOpenViews();
        
        // Unboxes the Integer that ThemeAdapter stored under this tag; a view without the tag
        // would throw a NullPointerException here.
        final int themeNumber = (int) v.getTag(R.string.TAG_THEME_NUMBER);
        
        ThemeSettingsDialog common = new ThemeSettingsDialog();
        // selectedTheme is set before initialize, and initialize runs before any of the dialog's
        // launcher, root or size fields are read below.
        common.selectedTheme = themeNumber;
        
        common.initialize();
        
        RsaStringDecryptor.dirty = false;
        
        Launcher.instance.backHandler = common;
        
        // 1 Create
        common.container = new RelativeLayout(common.launcher);
        RelativeLayout.LayoutParams forThismm2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        common.container.setLayoutParams(forThismm2);
        // Top padding of topInset plus one rowHeight pushes the container's content below that
        // band.
        common.container.setPadding(0, common.topInset + common.rowHeight, 0, 0);
        common.root.addView(common.container);
        
        // 2 Add title
        common.addSettingRow(common.launcher.getResources().getString(R.string.apply) + " " + common.launcher.getResources().getString(R.string.themes));
        
        // arrowIcon is used only after addSettingRow has run.
        common.arrowIcon.setOnClickListener(new ThemeDialogClickListener(common, 0));
        
        // 6 Add preview image
        ViewGroup forThis2 = common.container;
        LinearLayout AcrossOneCenter = new LinearLayout(common.launcher);
        // The content column is 70% of the screen height and sits three margins down.
        ViewGroup.LayoutParams forthis4 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 70 * common.screenHeight / 100);
        AcrossOneCenter.setLayoutParams(forthis4);
        AcrossOneCenter.setOrientation(LinearLayout.VERTICAL);
        AcrossOneCenter.setY(common.margin*3);
        int width = 40 * common.screenWidth / 100;
        // Example: screen width 1080 gives width 432 and a holder height of 1023, about 90 px
        // taller than the 933 px preview, leaving room for its two-margin downward shift.
        int height = width * 237 / 100;
        RelativeLayout AcrossOneCenterSymmetryThree = new RelativeLayout(common.launcher);
        RelativeLayout.LayoutParams forThis4 = new RelativeLayout.LayoutParams(common.screenWidth, height);
        AcrossOneCenterSymmetryThree.setLayoutParams(forThis4);
        AcrossOneCenter.addView(AcrossOneCenterSymmetryThree);
        ImageView preview = new ImageView(common.launcher);
        RelativeLayout.LayoutParams forthis6 = new RelativeLayout.LayoutParams(width, width * 216 / 100); // Ratio for Height and width
        preview.setLayoutParams(forthis6);
        String assetname1 = "ss/theme" + common.selectedTheme + ".jpg";
        Drawable image = null;
        try {
            InputStream stream = common.launcher.getAssets().open(assetname1);
            Drawable loaded = Drawable.createFromStream(stream, null);
            stream.close();
            image = loaded;
        } catch (IOException e) {
            // a missing preview leaves the image empty
        }
        preview.setImageDrawable(image);
        // Added to the params object already attached to preview, centring it across the
        // full-width holder.
        forthis6.addRule(RelativeLayout.CENTER_HORIZONTAL);
        preview.setY(common.margin * 2);
        preview.setPadding(0, common.margin / 4, 0, common.margin / 4);
        LauncherHelper.setRoundedBackground(preview, "00000000", "ffffff", 1, 5);
        AcrossOneCenterSymmetryThree.addView(preview);
        
        View spinner = common.createDivider(common.screenWidth);
        AcrossOneCenter.addView(spinner);
        
        // 8 Add apply button
        String applyType = common.launcher.getResources().getString(R.string.apply) + " " + common.launcher.getResources().getString(R.string.themes) + " " + common.selectedTheme;
        // The button is 37% of the screen wide and 5% tall, placed at 60% of the width, e.g. 399
        // px from x 648 on a 1080 px screen, ending near 97%.
        LinearLayout AcrossLast = new LinearLayout(common.launcher);
        LinearLayout.LayoutParams forthis0 = new LinearLayout.LayoutParams(
        37 * common.screenWidth / 100,
        5 * common.screenHeight / 100);
        AcrossLast.setLayoutParams(forthis0);
        AcrossLast.setOrientation(LinearLayout.HORIZONTAL);
        // The background resource set a few steps later replaces this colour.
        AcrossLast.setBackgroundColor(Color.RED);
        AcrossLast.setGravity(Gravity.CENTER);
        AcrossLast.setX(60 * common.screenWidth / 100f);
        AcrossLast.setY(common.margin*3);
        AcrossLast.setBackgroundResource(R.drawable.rounded_corner_green);
        AcrossLast.setOnClickListener(new ThemeDialogClickListener(common, 1));
        TextView applyTypeText = new TextView(common.launcher);
        RelativeLayout.LayoutParams j5 = new RelativeLayout.LayoutParams(35 * common.screenWidth / 100,
        ViewGroup.LayoutParams.MATCH_PARENT);
        j5.setMargins(common.margin / 2, 0, 0, 0);
        applyTypeText.setLayoutParams(j5);
        // Label reads apply, themes and the theme number, e.g. theme 3 ends in " 3".
        applyTypeText.setText(applyType);
        applyTypeText.setGravity(Gravity.CENTER);
        LauncherHelper.styleText(applyTypeText, 14, common.textSize, "ffffff", common.typeface, 1);
        AcrossLast.addView(applyTypeText);
        
        AcrossOneCenter.addView(AcrossLast);
        forThis2.addView(AcrossOneCenter);
        
        Launcher.instance.closeOpenViews();LauncherHelper.showOverlayView(common.root, "APPLY_THEME");
    }
    
    public ThemeHolder(View itemView) {
        super(itemView);
    }
    
}
