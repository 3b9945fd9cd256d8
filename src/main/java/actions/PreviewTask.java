/*
 * Runs off the main thread to write the cropped bitmap through WallpaperManager. On success it
 * resets the shared WallpaperPreview.mode to 0, and an Exception from the write is only printed.
 * The follow-up is posted to the main looper after the try block, so the crop page closes even
 * when the write throws an Exception.
 */
package actions;

import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.DeferredTask;

import app.crop.WallpaperPreview;
import launcher.home.layout.ColorSelectListener;

/**
 * Sets the crop page's visible part as the wallpaper off the main thread (kind 4), then hands back
 * to the main thread (DeferredTask kind 15), which reloads the home wallpaper and closes the page.
 */
public final class PreviewTask implements Runnable {
    public final int kind;
    public final WallpaperPreview preview;
    public final ColorSelectListener listener;

    public PreviewTask(int kind, WallpaperPreview preview, ColorSelectListener listener) {
        this.kind = kind;
        this.preview = preview;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            WallpaperManager.getInstance(preview.getContext()).setBitmap(preview.cropVisible());
            // This is reached only when setBitmap returns normally; after an Exception, mode keeps
            // whatever value it had.
            WallpaperPreview.mode = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(new DeferredTask(listener, 15));
    }
}
