package androidx.activity.result;

import android.widget.RelativeLayout;

import app.wallpaper.BlurEffectListener;
import app.wallpaper.WallpaperPanel;

/**
 * The wallpaper page's blur listener (an R8-merged lambda): g is the page, f the preview's container,
 * d and e the preview size. a(blur) keeps the choice on the page and rebuilds the preview with it.
 */
public final class h_2 implements BlurEffectListener {
    public WallpaperPanel g;
    public RelativeLayout f;
    public int d;
    public int e;

    public void a(boolean blur) {
        g.blurApplied = blur;
        f.removeAllViews();
        if (g.createPreview(d, e) != null) {
            f.addView(g.previewView);
        }
    }
}
