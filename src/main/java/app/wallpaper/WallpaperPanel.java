/*
 * A settings panel that previews a wallpaper and writes the chosen one to the device. Its fields
 * hold the pending choice: wallpaperId, wallpaperDarkness and blurApplied. createPreview renders
 * them into a WallpaperPreviewView, and applyWallpaper copies them into the launcher and
 * preferences, then builds, blurs and sets the system wallpaper. While pendingChange is set, back
 * presses are consumed without closing the panel.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.callbacks.BackHandler;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherPrefs;
import app.launcher.panel.SettingsPanel;

/**
 * Panel supporting selection of wallpaper
 */
public final class WallpaperPanel extends SettingsPanel implements
        BackHandler {

    public WallpaperPreviewView previewView;
    public Bitmap previewBitmap;
    public boolean blurApplied;
    public String wallpaperDarkness;
    public int wallpaperId;
    public LinearLayout container;

    /**
     * The option listener's default branch clears this flag.
     */
    public boolean pendingChange;
    public boolean locked;

    @Override
    public boolean hasSavedState() {
        return false;
    }

    /**
     * Order matters: the launcher's id and darkness are set first, because the bitmap below is
     * built from the launcher's getters, not from the panel fields.
     */
    public static void applyWallpaper(WallpaperPanel panel) {
        Launcher.lock.getClass();

        Launcher.instance.setWallpaperId(panel.wallpaperId);

        Launcher.instance.wallpaperDarkness = panel.wallpaperDarkness;

        AppContext.getInstance().prefs.putString(R.string.pref_key__wallpaper_darkness, panel.wallpaperDarkness);
        LauncherPrefs prefs = AppContext.getInstance().prefs;
        prefs.putBoolean(R.string.pref_key__is_blur_wallpaper_applied, panel.blurApplied);
        // The darkness string becomes the alpha byte of a black tint, so "80" yields "#80000000".
        // A darkness that does not form a valid color makes Color.parseColor throw.
        Bitmap bitmap = LauncherHelper.createWallpaperBitmap(
                com.bumptech.glide.LauncherStatics.wallpaperDrawableId(Launcher.instance.getWallpaperId()),
                Launcher.instance.screenWidth,
                Launcher.instance.screenHeight,
                Color.parseColor("#" + Launcher.instance.getWallpaperDarkness() + "000000"));

        // When no bitmap is produced, nothing is blurred or set, although the preferences above
        // are already written.
        if (bitmap != null) {
            Bitmap blurredBitmap = LauncherHelper.blurBitmap(bitmap);
            // The blurred copy is saved whether or not blur is chosen. The system wallpaper below
            // gets the blurred version only when the launcher reports blur as applied.
            LauncherHelper.saveBlurredWallpaper(blurredBitmap);

            if (Launcher.instance.isBlurWallpaperApplied()) {
                Bitmap smallBlurred = LauncherHelper.blurBitmapSmall(bitmap);
                // The small blurred bitmap is stretched back to screen size with filtering off.
                bitmap = Bitmap.createScaledBitmap(smallBlurred, Launcher.instance.screenWidth,
                        Launcher.instance.screenHeight, false);
            }

            WallpaperManager manager = WallpaperManager.getInstance(Launcher.instance);
            // An IOException or any other failure from setBitmap is printed and swallowed, so the
            // caller gets no signal.
            try {
                manager.setBitmap(bitmap);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public boolean handleBack() {
        // Always reports the event as handled; with a change pending, the panel stays open.
        if (pendingChange) {
            return true;
        }

        Launcher.lock.getClass();

        Launcher.instance.closeSettingsPanel();

        return true;
    }

    public void addOptionRow(Launcher launcher, Typeface typeface, int padding, String name) {

        // Create layout
        LinearLayout row = new LinearLayout(launcher);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        row.setLayoutParams(rowParams);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        container.addView(row);

        // Create check icon
        ImageView icon = new ImageView(launcher);
        // The icon is a square three paddings wide, and the label is set off by half a padding;
        // padding 20 gives a 60-pixel icon and a 10-pixel gap.
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(padding * 3, padding * 3);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        icon.setLayoutParams(iconParams);
        icon.setImageResource(R.drawable.right_check);
        row.addView(icon);

        // Create label
        TextView label = new TextView(launcher);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        labelParams.setMargins(padding / 2, 0, 0, 0);
        label.setLayoutParams(labelParams);
        label.setText(name);
        label.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        LauncherHelper.styleText(label,
                12,
                textSize,
                "ffffff",
                typeface,
                1);

        row.addView(label);
    }

    public WallpaperPreviewView createPreview(int width, int height) {
        // The bitmap is built with the constant -1 where applyWallpaper passes the darkness tint;
        // darkness reaches the preview through its darkness field instead.
        previewBitmap = LauncherHelper.createWallpaperBitmap(
                com.bumptech.glide.LauncherStatics.wallpaperDrawableId(wallpaperId),
                width,
                height,
                -1);

        if (previewBitmap != null) {
            if (blurApplied) {
                // Uses the same small blur and unfiltered stretch back to width × height that
                // applyWallpaper uses.
                previewBitmap = LauncherHelper.blurBitmapSmall(previewBitmap);
                previewBitmap = Bitmap.createScaledBitmap(previewBitmap, width, height, false);
            }

            WallpaperPreviewView preview = new WallpaperPreviewView(launcher);
            preview.bitmap = previewBitmap;
            preview.previewWidth = width;
            preview.previewHeight = height;
            preview.colorHex = "FFFFFF";
            preview.darkness = wallpaperDarkness;
            // For a 600-pixel-wide preview, margin is 18 (integer 3%) and cornerRadius is 60.
            preview.margin = (width * 3) / 100;
            preview.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            preview.cornerRadius = width * 0.1f;
            preview.bounds = new RectF();
            previewView = preview;

            RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(width, height);
            previewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            previewView.setLayoutParams(previewParams);
            previewView.setBackgroundColor(Color.TRANSPARENT);
        }

        // If no bitmap could be built, the previously created preview, or null, is returned
        // unchanged.
        return previewView;
    }

    /** Takes the preview off the page, before the page shows progress or the applied row. */
    public void clearPreview() {
        // A view can have only one parent, so it must be detached before it is added again. With
        // no preview, or one that is not attached, this does nothing.
        if (previewView != null && previewView.getParent() != null) {
            ((android.view.ViewGroup) previewView.getParent()).removeView(previewView);
        }
    }
}
