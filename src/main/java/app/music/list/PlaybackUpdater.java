/*
 * One runnable class with two jobs chosen by type: type 0 passes the player's current progress and
 * play state to each listener, and any other type performs a progress tick that calls
 * updateProgress and reposts itself on the player's handler.
 */
package app.music.list;

import android.media.MediaPlayer;
import android.util.Log;

import java.util.ArrayList;

public final class PlaybackUpdater implements Runnable {
    /**
     * 0 notifies listeners; MusicPlayer uses 1 for its repeating ticker.
     */
    public final int type;
    public final MusicPlayer owner;

    public PlaybackUpdater(MusicPlayer musicPlayer, int type) {
        this.type = type;
        this.owner = musicPlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        MusicPlayer musicPlayer = this.owner;
        switch (type) {
            case 0:
                // Notify listeners of the current progress
                Log.d("Music", "trackUpdateListenerList:" + musicPlayer.listeners.size());
                for (PlaybackListener playbackListener : (ArrayList<PlaybackListener>) musicPlayer.listeners) {
                    if (playbackListener != null) {
                        MediaPlayer mediaPlayer = musicPlayer.mediaPlayer;
                        if (mediaPlayer != null) {
                            playbackListener.onProgressChanged(musicPlayer.progress, mediaPlayer.isPlaying());
                        }
                    }
                }
                return;
            default:
                // Periodic progress tick, reschedules itself every second
                musicPlayer.updateProgress();
                // The loop ends only when pause calls removeCallbacks with this same instance.
                musicPlayer.handler.postDelayed(this, 1000L);
                return;
        }
    }
}
