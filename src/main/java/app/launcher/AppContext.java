/*
 * Builds the shared services the launcher works with and holds them in one object reached through
 * getInstance. It opens the launcher database and takes the preference and bitmap-cache
 * singletons. It creates the music player, item cache and page cache singletons only if none exist
 * yet, so building it again reuses them. Several services are exposed under two field names that
 * point at the same object. The constructor does not set INSTANCE, so the code that builds it must
 * assign INSTANCE before anything calls getInstance.
 */
package app.launcher;

import com.quavitec.darkfusionlauncher.Launcher;

import app.db.LauncherDatabase;
import app.iconpack2.BitmapCache;
import app.items.ItemCache;
import app.music.list.MusicPlayer;
import app.pages.PageCache;

import java.util.ArrayList;

public final class AppContext {
    public static AppContext INSTANCE;

    public final ItemCache itemCache;

    public final PageCache pageCache;

    public final LauncherPrefs prefs;

    public final MusicPlayer dataManager;

    public final BitmapCache iconManager;

    public final LauncherDatabase database;

    /** The same objects under the other names callers use. */
    public final BitmapCache iconCache;
    public final MusicPlayer favoritesDataManager;
    public final LauncherPrefs preferenceManager;

    public AppContext(Launcher context) {
        this.database = new LauncherDatabase(
            context,
            "lwsipl_scifi_nextronlauncher.db",
            null,
            101
        );
        // The opened handle is kept in both database and db, so code using either field shares one
        // connection.
        this.database.database = this.database.getWritableDatabase();
        this.database.db = this.database.database;

        this.prefs = LauncherPrefs.INSTANCE;
        this.iconManager = BitmapCache.getInstance(context);
        this.iconCache = this.iconManager;
        this.preferenceManager = this.prefs;

        if (MusicPlayer.instance == null) {
            MusicPlayer.instance = new MusicPlayer(context);
        }

        MusicPlayer tempInstanceMusicPlayer = MusicPlayer.instance;
        this.dataManager = tempInstanceMusicPlayer;
        this.favoritesDataManager = tempInstanceMusicPlayer;

        if (ItemCache.instance == null) {
            ItemCache itemCache = new ItemCache();
            itemCache.entries = new ArrayList();
            ItemCache.instance = itemCache;
        }

        ItemCache tempInstanceC = ItemCache.instance;
        this.itemCache = tempInstanceC;

        if (PageCache.instance == null) {
            PageCache.instance = new PageCache(0, 0);
        }
        PageCache tempInstance = PageCache.instance;
        this.pageCache = tempInstance;
    }

    /**
     * Throws rather than returning null while INSTANCE has not been assigned.
     */
    public static AppContext getInstance() {
        AppContext tempInstance = INSTANCE;
        if (tempInstance == null) {
            throw new RuntimeException("Setup has not been initialised!");
        } else {
            return tempInstance;
        }
    }
}
