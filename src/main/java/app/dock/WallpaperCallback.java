package app.dock;

import com.quavitec.darkfusionlauncher.Launcher;

/** The gallery pick's result (request 1) as WallpaperImageTarget hands it on: the launcher that shows the crop page. */
public final class WallpaperCallback {
    public final Launcher launcher;

    public WallpaperCallback(Launcher launcher) {
        this.launcher = launcher;
    }
}
