/*
 * Reacts to the blur toggle by recording the choice on the panel, then swapping the container's
 * preview for one rebuilt at the stored size. No constructor sets the four fields, so whoever
 * creates the listener must assign them before the first callback.
 */
package androidx.activity.result;

import android.view.View;
import android.widget.RelativeLayout;

import app.wallpaper.BlurEffectListener;
import app.wallpaper.WallpaperPanel;

/**
 * The wallpaper page's blur listener (an R8-merged lambda): panel is the page, previewContainer the preview's
 * container, previewWidth and previewHeight the preview size. onBlurChanged(blur) keeps the choice on the page
 * and rebuilds the preview with it.
 */
public final class WallpaperBlurListener implements BlurEffectListener {
    public WallpaperPanel panel;
    public RelativeLayout previewContainer;
    public int previewWidth;
    public int previewHeight;

    public void onBlurChanged(boolean blur) {
        panel.blurApplied = blur;
        // Clearing first keeps the old preview from sitting beside the new one; if createPreview
        // returns null the container stays empty.
        previewContainer.removeAllViews();
        View preview = panel.createPreview(previewWidth, previewHeight);
        if (preview != null) {
            previewContainer.addView(preview);
        }
    }
}
