package launcher.home.layout;

import android.view.View;

import java.util.List;

/**
 * A theme preset: the home and widget tables it starts with (buildDefaultLayout, buildWidgetLayout)
 * and the settings LauncherHelper.applyThemeSettings stores from it; the measuring methods serve a
 * preset shown in a grid (HomeGridLayout).
 */
public abstract class SettingsSnapshot {
    /** The grid a preset is measured in, or the list of slot items the home table is built from. */
    public Object primary;
    /** A scratch rectangle, or the folders of the slots. */
    public Object secondary;
    public int anchor;

    public abstract String buildDefaultLayout();

    public abstract String buildWidgetLayout();

    public abstract boolean isPreset();

    public abstract int getColumnCount();

    public abstract int getRowCount();

    public abstract int getAvailableWidth();

    public abstract int getSpanCount();

    public abstract int getEndWithMargin(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getTotalSize(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getStartWithMargin(View view);

    public abstract int getLayoutEnd();

    public abstract int getAvailableEnd();

    public abstract int getLayoutStart();

    public abstract int getLayoutSize();

    public abstract int getItemCount();

    public abstract int getItemSize();

    public abstract float getScrollFactor();

    public abstract String getBackgroundColor();

    public abstract void setOffset(int offset);

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onAttach();

    public abstract void onDetach();

    public abstract void onShow();

    public abstract void onHide();

    public abstract void onRefresh();

    public abstract void onReset();

    public abstract void onRelease();

    public abstract void onReload();

    // ---- what applyThemeSettings reads (the values it stores for the load* calls are fixed there) ----
    public String getHomeSql() {
        // Builds anew on each call, since nothing is cached here.
        return buildDefaultLayout();
    }

    public String getWidgetSql() {
        return buildWidgetLayout();
    }

    /** The theme's accent: the stored theme colour's default. */
    public String getThemeColor() {
        // Hex without '#'. Subclasses may override it to give their own accent.
        return "008080";
    }

    /** The folders among the preset's slots. */
    public List getFolderItems() {
        // Returns null, not an empty list, when secondary holds anything else (such as the scratch
        // rectangle), so callers must check for null.
        return secondary instanceof List ? (List) secondary : null;
    }

    public int loadIconShapeNumber() {
        // The fixed values below apply unless a subclass overrides them.
        return 14;
    }

    public boolean loadAppNameVisible() {
        return false;
    }

    public int getIconShapeSize() {
        return 0;
    }

    public float loadIconPadding() {
        return 0.0f;
    }

    public String loadSelectedAppListType() {
        return "GRID_TYPE";
    }

    public int loadAllAppsIconShapeNum() {
        return 1;
    }

    public int loadAllAppsGridCol() {
        return 4;
    }

    public float loadAllAppsIconPadding() {
        return 0.0f;
    }

    public String loadIconPackName() {
        // Names the launcher's own package as the icon pack.
        return "com.quavitec.darkfusionlauncher";
    }

    public String loadWhiteIconColor() {
        // Hex without '#', like getThemeColor.
        return "FFFFFF";
    }

    public boolean loadBlurWallpaper() {
        return false;
    }

    public String loadWallpaperDarkness() {
        // Two hex digits of black alpha: "00" leaves the wallpaper undarkened.
        return "00";
    }

    public String loadDockFolderBg() {
        // Unlike the other colours here, this one carries a leading '#'.
        return "#000000";
    }

    public boolean isStatusBarDark() {
        return false;
    }

    public boolean loadDockVisible() {
        return false;
    }

    public boolean loadWidgetScreenVisible() {
        return false;
    }

    public float getManualSpace() {
        return 0.0f;
    }

    public int getIconPackNo() {
        return 0;
    }

    public int getIconPackClrArrIndex() {
        return 0;
    }
}
