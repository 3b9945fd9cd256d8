/*
 * Keeps one MediaPlayer-backed queue of device songs and drives it from launcher controls. init
 * reads the saved index and position from prefs, creates the MediaPlayer and, once audio-read
 * permission is granted, starts a SongLoader that fills songs. playSong requests audio focus, then
 * prepareSong resets the player, seeks to the saved position, loads album art and pushes title and
 * artist to every registered PlaybackListener; progressTicker then reposts itself every second to
 * refresh progress. pause and stop write the index and position to prefs so a later init resumes
 * there, and onCompletion either repeats the current song or advances through the same
 * permission-checked path as the next button.
 */
package app.music.list;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Size;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherPrefs;
import app.launcher.RsaStringDecryptor;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import listeners.ColorChangeListener;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class MusicPlayer implements MediaPlayer.OnCompletionListener {
    public static MusicPlayer instance;
    public LauncherPrefs prefs;
    public Bitmap albumArt;
    public AsyncTask loadTask;
    public final Context context;
    public MediaPlayer mediaPlayer;
    public ColorChangeListener listHolder;
    /**
     * Stays null until addListener creates it; prepareSong and pause iterate it directly, so
     * addListener has to run before a track is prepared or paused.
     */
    public ArrayList listeners;
    public AudioManager audioManager;
    public PlayerFocusListener focusListener;
    /**
     * Playback position in milliseconds, mirrored in prefs under pref_key__seek_timer and used by
     * prepareSong as the start offset.
     */
    public long seekTimer = 0;
    /**
     * Index into songs of the current track; persisted through prefs.setSongIndex and reset to 0
     * in several places when it falls past the end of the list.
     */
    public int songIndex = 0;
    /**
     * Cleared by SongLoader.onPreExecute, filled on its worker thread, then sorted before
     * onPostExecute runs.
     */
    public final ArrayList songs = new ArrayList();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the player; it
     * carries the one-second progressTicker.
     */
    public final Handler handler = new Handler();
    public String title = "Unknown";
    public String artist = "Unknown";
    /**
     * Percent of the current track played, 0 to 100, recomputed by updateProgress and read by type
     * 0 PlaybackUpdater runs.
     */
    public int progress = 0;
    /**
     * Type 1 runnable: each run refreshes progress and reposts itself one second later until pause
     * removes it from the handler.
     */
    public final PlaybackUpdater progressTicker = new PlaybackUpdater(this, 1);

    public MusicPlayer(Context context) {
        this.context = context;
    }

    /**
     * Pauses when something is playing, otherwise plays songs[songIndex]; an index left past the
     * end after a reload is reset, so index 12 with 10 songs plays song 0.
     */
    public final void togglePlayback() {
        ArrayList arrayList = this.songs;
        // With no songs loaded, stop() resets the saved position and runs init again, which can
        // start a fresh load; while the list is still empty, the toast below says so.
        if (arrayList == null || arrayList.size() <= 0) {
            stop();
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pause();
            pause();
        } else {
            if (arrayList.size() > 0) {
                if (this.songIndex >= arrayList.size()) {
                    this.songIndex = 0;
                }
                playSong((Song) arrayList.get(this.songIndex));
                return;
            }
            Context context = this.context;
            // Loading is asynchronous, so right after stop() the list is usually still empty and
            // this short toast is what the user sees.
            Toast.makeText(context, context.getResources().getString(R.string.Nosongtoplay), 0).show();
        }
    }

    /**
     * Does nothing before init has created the MediaPlayer; the listener notification is posted to
     * the launcher's UI thread through a type 0 PlaybackUpdater.
     */
    public final void updateProgress() {
        if (this.mediaPlayer != null) {
            long currentPosition = this.mediaPlayer.getCurrentPosition();
            int seconds = (int) (currentPosition / 1000);
            long duration = this.mediaPlayer.getDuration();
            // Progress as a percentage of the track duration, in whole seconds
            this.progress = (int) (((seconds * 1.0d) / ((int) (duration / 1000))) * 100.0d);
            Launcher.lock.getClass();
            Launcher.instance.runOnUiThread(new PlaybackUpdater(this, 0));
        }
    }

    /**
     * Starts a new SongLoader when none exists or the last one finished; a running one is
     * replaced, while one still pending is left alone so no second load is queued behind it.
     */
    public final void loadSongs() {
        AsyncTask asyncTask = this.loadTask;
        if (asyncTask == null || asyncTask.getStatus() == AsyncTask.Status.FINISHED) {
            this.loadTask = new SongLoader(this).execute();
            return;
        }
        if (this.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            // cancel(false) lets the old doInBackground run to its end, but AsyncTask then calls
            // onCancelled instead of onPostExecute, so only the replacement prepares a song.
            this.loadTask.cancel(false);
            this.loadTask = new SongLoader(this).execute();
        }
    }

    /**
     * Runs again on every stop and on the first addListener; it rereads prefs and builds a fresh
     * focus listener, but reuses an existing MediaPlayer so the completion callback is set only
     * once.
     */
    public final void init() {
        this.prefs = AppContext.getInstance().prefs;
        this.focusListener = new PlayerFocusListener(this);
        Context context = this.context;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = audioManager;
        if (audioManager != null && this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            // Asks for gain focus on the music stream only while something is playing; playSong
            // requests it before playback, and pause releases it again.
            audioManager.requestAudioFocus(this.focusListener, 3, 1);
        }
        // Restores the saved track and position; prepareSong seeks to this offset when the song is
        // loaded.
        this.songIndex = this.prefs.getInt(R.string.pref_key__song_index, 0);
        this.seekTimer = this.prefs.getLong(R.string.pref_key__seek_timer, 0L);
        if (this.mediaPlayer == null) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            this.mediaPlayer = mediaPlayer;
            mediaPlayer.setOnCompletionListener(this);
        }
        // From API 33 the audio permission is READ_MEDIA_AUDIO, older releases need
        // READ_EXTERNAL_STORAGE; without it nothing loads and songs stays empty.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") == 0) {
                loadSongs();
                return;
            }
            return;
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            loadSongs();
        }
    }

    /**
     * Loads a source into the player without starting it. The URI comes from the song argument,
     * but title, artist and art come from songs[songIndex], so callers must set songIndex to match
     * first. Failures from a bad URI or an empty list surface as exceptions that playSong,
     * SongLoader and SongViewHolder catch.
     */
    public final void prepareSong(Song song) throws IOException {
        Uri uri = song.contentUri;
        ArrayList arrayList = this.songs;
        // Without a URI, fall back to the first song from the start
        if (uri == null) {
            this.songIndex = 0;
            this.seekTimer = 0L;
            uri = ((Song) arrayList.get(0)).contentUri;
        } else {
            // Reread from prefs so a position saved by pause or seekToPercent is honoured; next,
            // previous and repeat zero the stored value before getting here.
            this.seekTimer = this.prefs.getLong(R.string.pref_key__seek_timer, 0L);
        }
        // reset returns the player to its idle state, which setDataSource requires before a new
        // source can be set.
        this.mediaPlayer.reset();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        Context context = this.context;
        mediaPlayer.setDataSource(context, uri);
        // prepare is synchronous and blocks the calling thread until the source is ready to seek.
        this.mediaPlayer.prepare();
        this.mediaPlayer.seekTo((int) this.seekTimer);
        this.prefs.setSongIndex(this.songIndex);
        Song song2 = (Song) arrayList.get(this.songIndex);
        try {
            // API 29 and later ask the content resolver for a 192x192 thumbnail; older releases
            // append song2.dateAdded, which SongLoader fills from the album_id column there, to
            // the album art URI.
            if (Build.VERSION.SDK_INT >= 29) {
                this.albumArt = context.getContentResolver().loadThumbnail(song2.contentUri, new Size(192, 192), null);
            } else {
                Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), song2.dateAdded);
                this.albumArt = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(withAppendedId));
            }
        } catch (Exception unused) {
            // Any failure, including a song with no art, leaves albumArt null for the listeners.
            this.albumArt = null;
        }
        if (((Song) arrayList.get(this.songIndex)).title != null) {
            this.title = ((Song) arrayList.get(this.songIndex)).title;
        } else {
            this.title = "Unknown";
        }
        if (((Song) arrayList.get(this.songIndex)).artist != null) {
            this.artist = ((Song) arrayList.get(this.songIndex)).artist;
        } else {
            this.artist = "Unknown";
        }
        // playSong calls this before start(), so listeners get isPlaying false from that path.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            PlaybackListener playbackListener = (PlaybackListener) it.next();
            if (playbackListener != null && this.mediaPlayer != null) {
                playbackListener.onTrackChanged(this.title, this.artist, this.albumArt, this.mediaPlayer.isPlaying());
            }
        }
    }

    /**
     * Ignored while the workspace is in edit mode. Otherwise it requests the audio-read permission
     * for the running API level or, when already granted, advances to the next song; after a
     * request it does not advance on its own.
     */
    public final void ensurePermissionThenNext() {
        Launcher.lock.getClass();
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return;
        }
        Context context = this.context;
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") != 0) {
                ActivityCompat.requestPermissions(Launcher.instance, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 23);
                return;
            } else {
                playNext();
                return;
            }
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(Launcher.instance, RsaStringDecryptor.permNeededForUpdate, 23);
        } else {
            playNext();
        }
    }

    /**
     * The next track always starts from position 0, and the stored position is zeroed too because
     * prepareSong reads it from prefs.
     */
    public final void playNext() {
        this.seekTimer = 0L;
        this.prefs.setSeekTimer(0L);
        boolean shuffleOn = this.prefs.getBoolean(R.string.pref_key__is_shuffle_on, false);
        ArrayList arrayList = this.songs;
        // Shuffle picks a uniform random index in the range 0 to size minus 1 for both next and
        // previous, so the current song can be picked again.
        if (shuffleOn && arrayList.size() > 0) {
            int size = arrayList.size();
            app.common.AppConfig appConfig = LauncherHelper.instance;
            int nextInt = new Random().nextInt(size);
            if (nextInt > arrayList.size() || nextInt < 0) {
                return;
            }
            this.songIndex = nextInt;
            if (arrayList.size() <= 0 || this.songIndex >= arrayList.size()) {
                return;
            }
            playSong((Song) arrayList.get(this.songIndex));
            return;
        }
        // Sequential mode: with 5 songs at index 2 it plays 3; at index 4, nextIndex 5 is not
        // below the size, so it wraps to 0.
        int nextIndex = this.songIndex + 1;
        int size2 = arrayList.size();
        Context context = this.context;
        if (nextIndex < size2) {
            this.songIndex++;
            if (arrayList.size() > 0) {
                int index = this.songIndex;
                if (index >= 0) {
                    playSong((Song) arrayList.get(index));
                    return;
                }
            }
            Toast.makeText(context, context.getResources().getString(R.string.Nosongtoplaynext), 0).show();
            return;
        }
        // Wrap around to the first song
        if (arrayList.size() <= 0) {
            Toast.makeText(context, context.getResources().getString(R.string.Nosongtoplaynext), 0).show();
        } else {
            this.songIndex = 0;
            this.prefs.setSongIndex(0);
            playSong((Song) arrayList.get(this.songIndex));
        }
    }

    /**
     * Maps a 0 to 100 seek bar value onto whole seconds and back to milliseconds: 50 on a 181 500
     * ms track gives 181 * 0.5 = 90.5, cast to 90, so it seeks to 90 000 ms. The value is also
     * stored so a later prepareSong resumes there.
     */
    public final void seekToPercent(int percent) {
        int duration = (int) (((percent * 1.0d) / 100.0d) * (this.mediaPlayer.getDuration() / 1000));
        this.mediaPlayer.seekTo(duration * 1000);
        this.prefs.setSeekTimer(duration * 1000);
    }

    /**
     * Ignored in edit mode; once the audio-read permission for the API level is granted it shows
     * the list as an overlay tagged SONG_LIST, passing the shared songs list itself.
     */
    public final void showSongList() {
        Launcher.lock.getClass();
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return;
        }
        Context context = this.context;
        ArrayList arrayList = this.songs;
        if (Build.VERSION.SDK_INT < 33) {
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                ActivityCompat.requestPermissions(Launcher.instance, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 23);
                return;
            } else {
                LauncherHelper.showOverlayView(new MusicListFragment().showSongs(arrayList), "SONG_LIST");
                return;
            }
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") != 0) {
            ActivityCompat.requestPermissions(Launcher.instance, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 23);
        } else {
            LauncherHelper.showOverlayView(new MusicListFragment().showSongs(arrayList), "SONG_LIST");
        }
    }

    /**
     * Position and index are saved before the pause so prepareSong can resume exactly there;
     * removing the ticker and releasing focus happen even when nothing was playing.
     */
    public final void pause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            LauncherPrefs launcherPrefs = this.prefs;
            launcherPrefs.setSeekTimer(this.mediaPlayer.getCurrentPosition());
            this.prefs.setSongIndex(this.songIndex);
            this.mediaPlayer.pause();
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                PlaybackListener playbackListener = (PlaybackListener) it.next();
                if (playbackListener != null && this.mediaPlayer != null) {
                    playbackListener.onPlayStateChanged(this.mediaPlayer.isPlaying());
                }
            }
        }
        // Stops the one-second reposting loop that playSong started.
        this.handler.removeCallbacks(this.progressTicker);
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            // After focus is given up here, the next play has to request it again, which playSong
            // and SongViewHolder do.
            audioManager.abandonAudioFocus(this.focusListener);
        }
    }

    /**
     * Same edit-mode and permission gate as ensurePermissionThenNext, ending in togglePlayback.
     */
    public final void ensurePermissionThenToggle() {
        Launcher.lock.getClass();
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return;
        }
        Context context = this.context;
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") != 0) {
                ActivityCompat.requestPermissions(Launcher.instance, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 23);
                return;
            } else {
                togglePlayback();
                return;
            }
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(Launcher.instance, RsaStringDecryptor.permNeededForUpdate, 23);
        } else {
            togglePlayback();
        }
    }

    /**
     * Plays only when the focus request returns 1 (AUDIOFOCUS_REQUEST_GRANTED); if focus is denied
     * the call does nothing and shows nothing. Errors from a bad source or an out-of-range index
     * are logged and swallowed.
     */
    public final void playSong(Song song) {
        try {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null && audioManager.requestAudioFocus(this.focusListener, 3, 1) == 1) {
                prepareSong(song);
                this.mediaPlayer.start();
                updateProgress();
                // Starts the progress loop; PlaybackUpdater reposts itself after each one-second
                // tick.
                this.handler.postDelayed(this.progressTicker, 1000L);
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same edit-mode and permission gate as ensurePermissionThenNext, ending in playPrevious.
     */
    public final void ensurePermissionThenPrevious() {
        Launcher.lock.getClass();
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return;
        }
        Context context = this.context;
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") != 0) {
                ActivityCompat.requestPermissions(Launcher.instance, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 23);
                return;
            } else {
                playPrevious();
                return;
            }
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(Launcher.instance, RsaStringDecryptor.permNeededForUpdate, 23);
        } else {
            playPrevious();
        }
    }

    /**
     * Mirrors playNext going backwards: the position is zeroed, shuffle picks at random, and the
     * first song wraps to the last.
     */
    public final void playPrevious() {
        this.seekTimer = 0L;
        this.prefs.setSeekTimer(0L);
        boolean shuffleOn = this.prefs.getBoolean(R.string.pref_key__is_shuffle_on, false);
        ArrayList arrayList = this.songs;
        if (shuffleOn && arrayList.size() > 0) {
            int size = arrayList.size();
            app.common.AppConfig appConfig = LauncherHelper.instance;
            int nextInt = new Random().nextInt(size);
            if (nextInt > arrayList.size() || nextInt < 0) {
                return;
            }
            this.songIndex = nextInt;
            if (arrayList.size() <= 0 || this.songIndex >= arrayList.size()) {
                return;
            }
            this.prefs.setSongIndex(this.songIndex);
            playSong((Song) arrayList.get(this.songIndex));
            return;
        }
        int previousIndex = this.songIndex - 1;
        Context context = this.context;
        if (previousIndex >= 0) {
            if (arrayList.size() > 0) {
                // Pulls back an index left past the end after a reload: with 4 songs and songIndex
                // 9 it becomes 4, and the decrement below plays song 3.
                if (previousIndex >= arrayList.size()) {
                    this.songIndex = arrayList.size();
                }
                int index = --this.songIndex;
                this.prefs.setSongIndex(index);
                playSong((Song) arrayList.get(this.songIndex));
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.Nosongtoplay), 0).show();
            }
            return;
        }
        // Wrap around to the last song
        if (arrayList.size() > 0) {
            int index = this.songIndex = arrayList.size() - 1;
            this.prefs.setSongIndex(index);
            playSong((Song) arrayList.get(this.songIndex));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.Noprevioussongtoplay), 0).show();
        }
    }

    /**
     * Only pauses the MediaPlayer so the same instance stays usable, then rewinds index and
     * position in memory and prefs before init rereads them and may start a new load.
     */
    public final void stop() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
        this.songIndex = 0;
        this.seekTimer = 0L;
        this.prefs.setSongIndex(0);
        this.prefs.setSeekTimer(this.seekTimer);
        init();
    }

    /**
     * Fires when a track ends. With repeat on it replays the same index from position 0; otherwise
     * it advances through ensurePermissionThenNext, so shuffle applies and edit mode blocks the
     * advance.
     */
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.prefs.getBoolean(R.string.pref_key__is_repeat_on, false)) {
            ArrayList arrayList = this.songs;
            if (arrayList.size() <= 0 || this.songIndex >= arrayList.size()) {
                return;
            }
            this.seekTimer = 0L;
            this.prefs.setSeekTimer(0L);
            this.prefs.setSongIndex(this.songIndex);
            playSong((Song) arrayList.get(this.songIndex));
            return;
        }
        ensurePermissionThenNext();
    }

    /**
     * The first listener, when the list is null or empty, triggers init, which creates the
     * MediaPlayer and starts loading; later listeners are only appended, and duplicates are not
     * filtered.
     */
    public final void addListener(PlaybackListener playbackListener) {
        ArrayList arrayList = this.listeners;
        if (arrayList == null) {
            this.listeners = new ArrayList();
            init();
        } else if (arrayList.size() == 0) {
            init();
        }
        this.listeners.add(playbackListener);
    }
}
