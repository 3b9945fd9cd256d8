/*
 * Row holder for the song list; a click plays the tapped song from the start by repeating
 * playSong's steps with a zero position.
 */
package app.music.list;

import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import app.launcher.AppContext;

import launcher.home.layout.BaseViewHolder;

import java.io.IOException;

public final class SongViewHolder extends BaseViewHolder implements View.OnClickListener {
    public TextView titleView;
    public TextView artistView;
    public TextView timeView;

    public SongViewHolder(View view) {
        super(view);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MusicPlayer musicPlayer = AppContext.getInstance().dataManager;
        // The adapter position is used directly as the songs index, so rows must follow the order
        // of MusicPlayer.songs.
        int position = getAdapterPosition();
        musicPlayer.getClass();
        // Start the clicked song from the beginning
        try {
            AudioManager audioManager = musicPlayer.audioManager;
            if (audioManager != null && audioManager.requestAudioFocus(musicPlayer.focusListener, 3, 1) == 1) {
                // Zeroed in memory and prefs because prepareSong rereads the stored value as its
                // seek offset; songIndex is set before prepareSong because it reads title, artist
                // and art from songs[songIndex].
                musicPlayer.seekTimer = 0L;
                musicPlayer.prefs.setSeekTimer(0L);
                musicPlayer.songIndex = position;
                musicPlayer.prepareSong((Song) musicPlayer.songs.get(position));
                musicPlayer.mediaPlayer.start();
                musicPlayer.updateProgress();
                // Starts the same one-second progress loop that playSong starts, which pause ends.
                musicPlayer.handler.postDelayed(musicPlayer.progressTicker, 1000L);
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
