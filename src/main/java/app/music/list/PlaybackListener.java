/*
 * Callbacks that MusicPlayer and PlaybackUpdater fire on track, play-state and progress changes.
 */
package app.music.list;

import android.graphics.Bitmap;

public interface PlaybackListener {
    void onPlayStateChanged(boolean isPlaying);

    void onProgressChanged(int progress, boolean isPlaying);

    void onTrackChanged(String title, String artist, Bitmap bitmap, boolean isPlaying);
}
